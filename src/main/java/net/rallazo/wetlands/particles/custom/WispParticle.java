/*
 * A particle built on class_708 with 0.0125F passed to the superclass. It keeps the inherited
 * update but moves by shifting its box directly. Factory creates each particle with its one stored
 * provider.
 */
package net.rallazo.wetlands.particles.custom;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_4002;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_708;

public class WispParticle extends class_708 {
    WispParticle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_4002 spriteProvider) {
        super(world, x, y, z, spriteProvider, 0.0125F);
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;
        // Multiplies rather than assigns, so the result is 1.75 times the value the superclass
        // constructor left.
        this.field_17867 *= 1.75F;
        this.field_3847 = 10 + this.field_3840.method_43048(12);
        method_18142(spriteProvider);
    }

    // Shifts the bounding box directly, without block collision checks
    public void method_3069(double dx, double dy, double dz) {
        // Any call the inherited update makes to method_3069 dispatches here. The full offset
        // reaches the box, and method_3072 then runs on the shifted box.
        this.method_3067(this.method_3064().method_989(dx, dy, dz));
        this.method_3072();
    }

    @Environment(value= EnvType.CLIENT)
    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;
        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 defaultParticleType, class_638 clientWorld, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            return new WispParticle(clientWorld, x, y, z, velocityX, velocityY, velocityZ, this.spriteProvider);
        }
    }
}
