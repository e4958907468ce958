/*
 * A particle that calls method_18142 before each inherited update and moves through the
 * box-shifting override of method_3069. Its Factory passes one stored provider into every particle
 * it builds.
 */
package net.rallazo.wetlands.particles.custom;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

public class MiasmaParticle extends class_4003 {
    private final class_4002 spriteProvider;
    MiasmaParticle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_4002 spriteProvider) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        this.spriteProvider = spriteProvider;
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;
        // Scales whatever value the superclass set rather than assigning one, so the result is 2.4
        // times that default.
        this.field_17867 *= 2.4F;
        method_3084(0.6f, 0.6f, 0.1f);
        method_3083(0.4f);
        this.field_3847 = 10 + this.field_3840.method_43048(12);
        this.field_3862 = true;
        method_18142(spriteProvider);
    }

    public void method_3070() {
        // Called ahead of the inherited update, so in each tick it sees the state from before that
        // update's changes.
        method_18142(spriteProvider);
        super.method_3070();
    }

    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    // Shifts the bounding box directly, without block collision checks
    public void method_3069(double dx, double dy, double dz) {
        // The moved box replaces the old one before method_3072 runs, so method_3072 sees the
        // shifted box. dx, dy and dz are applied in full, with none clipped.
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
            return new MiasmaParticle(clientWorld, x, y, z, velocityX, velocityY, velocityZ, this.spriteProvider);
        }
    }
}
