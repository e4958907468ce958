/*
 * A client-only particle that relies on class_708 for its update. It passes 1.25F and the provider
 * to the superclass, then overwrites the velocities with the spawn values. Its Factory hands one
 * shared provider to each particle it creates.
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

@Environment(EnvType.CLIENT)
public class RustParticle extends class_708 {
    RustParticle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_4002 spriteProvider) {
        super(world, x, y, z, spriteProvider, 1.25F);
        this.field_28786 = 1.0F;
        // Set after super so the given velocities replace whatever the superclass constructor
        // stored.
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;
        this.field_17867 *= 0.75F;
        // Base of 30 plus a random amount, higher than the base of 10 used by FumeParticle,
        // MiasmaParticle and WispParticle.
        this.field_3847 = 30 + this.field_3840.method_43048(12);
        method_18142(spriteProvider);
    }

    public void method_3070() {
        super.method_3070();
    }

    @Environment(value=EnvType.CLIENT)
    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;
        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        public class_703 method_3090(class_2400 defaultParticleType, class_638 clientWorld, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            return new RustParticle(clientWorld, x, y, z, velocityX, velocityY, velocityZ, this.spriteProvider);
        }
    }
}
