/*
 * A drifting particle with its own per-tick update. Each tick it nudges the x and z velocities at
 * random and lowers the y velocity by field_3844. It then moves, decreases field_3841 and calls
 * method_18142 with the stored provider. Factory keeps one provider and builds a new particle with
 * it on each call.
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

public class FumeParticle extends class_4003 {
    private final class_4002 spriteProvider;
    FumeParticle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_4002 spriteProvider) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        method_3080(0.25F, 0.25F);
        this.spriteProvider = spriteProvider;
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;
        this.field_17867 *= 2.4F;
        // This is subtracted from field_3869 every tick, so after 20 ticks the y velocity is
        // 0.00006 lower than it started.
        this.field_3844 = 0.000003F;
        method_3083(0.4F);
        // Adds a random amount to a base of 10, so each particle gets its own limit for the
        // counter checked in method_3070.
        this.field_3847 = 10 + this.field_3840.method_43048(12);
        method_18142(spriteProvider);
    }

    public void method_3070() {
        // Copies the current values into field_3858, field_3838 and field_3856 before method_3069
        // moves the particle below.
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;
        // The counter is compared before it is incremented. Once it reaches field_3847, or once
        // field_3841 is zero or less, the particle goes to method_3085 instead of moving.
        if (this.field_3866++ < this.field_3847 && !(this.field_3841 <= 0.0F)) {
            // Small random horizontal drift each tick
            this.field_3852 += (this.field_3840.method_43057() / 5000.0F * (this.field_3840.method_43056() ? 1 : -1));
            this.field_3850 += (this.field_3840.method_43057() / 5000.0F * (this.field_3840.method_43056() ? 1 : -1));
            this.field_3869 -= this.field_3844;
            this.method_3069(this.field_3852, this.field_3869, this.field_3850);
            // For field_3847 = 15 the threshold is -45, so any non-negative counter passes.
            // field_3841 then drops by 0.015 each tick while it is above 0.01.
            if (this.field_3866 >= this.field_3847 - 60 && this.field_3841 > 0.01F) {
                this.field_3841 -= 0.015F;
            }
            method_18142(spriteProvider);
        } else {
            this.method_3085();
        }
    }

    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    public void method_3069(double dx, double dy, double dz) {
        super.method_3069(dx, dy, dz);
    }

    @Environment(value= EnvType.CLIENT)
    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;
        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 defaultParticleType, class_638 clientWorld, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            return new FumeParticle(clientWorld, x, y, z, velocityX, velocityY, velocityZ, this.spriteProvider);
        }
    }
}
