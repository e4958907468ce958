/*
 * A client-side dripping particle in three stages. All three stages run one per-tick update and
 * differ only in field_3844, the amount taken from field_3869 each tick, and in their starting
 * field_3847 countdown. The update calls onExpired when the countdown runs out, and onLanded when
 * field_3845 is set after moving. Dripping and Falling override these hooks to spawn the next
 * stage's particle type at their current position through field_3851. Each factory builds one
 * stage with the sprite provider it was given and ignores the particle type and velocity
 * arguments.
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
import net.rallazo.wetlands.particles.WetlandsParticles;

/**
 * The mire tear: it hangs under a mire block (MIRE_DRIPPING), falls (MIRE_FALLING) and rests where
 * it lands (MIRE_LANDING). Each stage is its own particle type, and each stage spawns the next.
 */
public class MireLeakParticle extends class_4003 {
    MireLeakParticle(class_638 world, double x, double y, double z, class_4002 spriteProvider) {
        super(world, x, y, z);
        method_3080(0.01F, 0.01F);
        // Mire brown.
        method_3084(0.33F, 0.2F, 0.08F);
        // All three of these start at zero, so the only motion any stage gets is what field_3844
        // takes from field_3869 each tick.
        this.field_3852 = 0.0D;
        this.field_3869 = 0.0D;
        this.field_3850 = 0.0D;
        method_18142(spriteProvider);
    }

    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    public void method_3070() {
        // The current values are copied into field_3858, field_3838 and field_3856 first, so those
        // keep the start-of-tick values whatever happens below.
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;
        // Post-decrement means the test sees the old value: a countdown of 20 passes 20 calls,
        // expires on the 21st and leaves field_3847 at -1.
        if (this.field_3847-- <= 0) {
            // On expiry the particle is ended and the hook runs. The early return then skips the
            // movement, so no landing check happens on that tick.
            this.method_3085();
            onExpired();
            return;
        }
        // field_3869 keeps shrinking by field_3844 each tick. For Falling, with 0.06, it reads
        // -0.06, -0.12 and -0.18 after three ticks.
        this.field_3869 -= this.field_3844;
        this.method_3069(this.field_3852, this.field_3869, this.field_3850);
        // The flag is read after method_3069 has moved the particle, so the landing hook fires on
        // the same tick as the move that set it.
        if (this.field_3845) {
            this.method_3085();
            onLanded();
        }
    }

    protected void onExpired() {
    }

    protected void onLanded() {
    }

    static class Dripping extends MireLeakParticle {
        Dripping(class_638 world, double x, double y, double z, class_4002 spriteProvider) {
            super(world, x, y, z, spriteProvider);
            this.field_3844 = 0.0F;
            // The dripping stage hangs still, since field_3844 is 0. Its countdown is 20 plus a
            // value drawn from field_3840, and it then hands over through onExpired.
            this.field_3847 = 20 + this.field_3840.method_43048(20);
        }

        @Override
        protected void onExpired() {
            // Spawns the falling stage where the drip was; the zero velocity arguments don't
            // matter because the factories ignore them.
            this.field_3851.method_8406(WetlandsParticles.MIRE_FALLING, this.field_3874, this.field_3854, this.field_3871, 0.0D, 0.0D, 0.0D);
        }
    }

    static class Falling extends MireLeakParticle {
        Falling(class_638 world, double x, double y, double z, class_4002 spriteProvider) {
            super(world, x, y, z, spriteProvider);
            // Falling has no onExpired override. If nothing sets field_3845 within its 200-tick
            // countdown, it ends without spawning a landing particle.
            this.field_3844 = 0.06F;
            this.field_3847 = 200;
        }

        @Override
        protected void onLanded() {
            this.field_3851.method_8406(WetlandsParticles.MIRE_LANDING, this.field_3874, this.field_3854, this.field_3871, 0.0D, 0.0D, 0.0D);
        }
    }

    static class Landing extends MireLeakParticle {
        Landing(class_638 world, double x, double y, double z, class_4002 spriteProvider) {
            super(world, x, y, z, spriteProvider);
            this.field_3844 = 0.0F;
            // Landing hangs still for 10 plus a value from field_3840, then ends with no
            // follow-up, since onExpired is the base no-op.
            this.field_3847 = 10 + this.field_3840.method_43048(10);
        }

        @Override
        protected void onLanded() {
        }
    }

    @Environment(value= EnvType.CLIENT)
    public static class DrippingMireTearFactory implements class_707<class_2400> {
        private final class_4002 spriteProvider;
        public DrippingMireTearFactory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 defaultParticleType, class_638 clientWorld, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            return new Dripping(clientWorld, x, y, z, this.spriteProvider);
        }
    }

    @Environment(value= EnvType.CLIENT)
    public static class FallingMireTearFactory implements class_707<class_2400> {
        private final class_4002 spriteProvider;
        public FallingMireTearFactory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 defaultParticleType, class_638 clientWorld, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            return new Falling(clientWorld, x, y, z, this.spriteProvider);
        }
    }

    @Environment(value= EnvType.CLIENT)
    public static class LandingMireTearFactory implements class_707<class_2400> {
        private final class_4002 spriteProvider;
        public LandingMireTearFactory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 defaultParticleType, class_638 clientWorld, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            return new Landing(clientWorld, x, y, z, this.spriteProvider);
        }
    }
}
