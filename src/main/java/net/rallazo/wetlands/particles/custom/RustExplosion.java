/*
 * A particle with the same hand-written tick as FumeParticle: random x and z nudges, the y
 * velocity lowered by field_3844, a move through method_3069, a decrease of field_3841 and a call
 * to method_18142, ending in method_3085. Unlike FumeParticle, field_17867 and the counter limit
 * are set to constants, so instances differ only in their random drift.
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

public class RustExplosion extends class_4003 {
    private final class_4002 spriteProvider;
    RustExplosion(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_4002 spriteProvider) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        method_3080(0.25F, 0.25F);
        this.spriteProvider = spriteProvider;
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;
        // Assigned rather than scaled, so the superclass default has no effect on this value.
        this.field_17867 = 2.5F;
        // There is no random part here, so every instance gets the same limit of 7. The check
        // fails once the counter already holds 7 before the increment.
        this.field_3847 = 7;
        method_18142(spriteProvider);
    }

    public void method_3070() {
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;
        if (this.field_3866++ < this.field_3847 && !(this.field_3841 <= 0.0F)) {
            // Small random horizontal drift each tick
            this.field_3852 += (this.field_3840.method_43057() / 5000.0F * (this.field_3840.method_43056() ? 1 : -1));
            this.field_3850 += (this.field_3840.method_43057() / 5000.0F * (this.field_3840.method_43056() ? 1 : -1));
            // This class never sets field_3844, so the y change each tick is whatever the
            // superclass left in it.
            this.field_3869 -= this.field_3844;
            this.method_3069(this.field_3852, this.field_3869, this.field_3850);
            // 7 - 60 is -53, so any non-negative counter passes. The decrease then applies on
            // every running tick while field_3841 is above 0.01.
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
            return new RustExplosion(clientWorld, x, y, z, velocityX, velocityY, velocityZ, this.spriteProvider);
        }
    }
}
