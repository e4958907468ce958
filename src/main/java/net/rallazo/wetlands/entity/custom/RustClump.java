/*
 * Implements a thrown rust projectile that handles its own collision and movement each tick
 * instead of relying on the parent's tick alone. Client ticks sometimes emit trail particles. A
 * block or entity hit leads to method_7488, which, on the server only, damages nearby living
 * entities in inverse proportion to distance, plays an impact sound, turns nearby blocks into
 * their oxidized form through WetlandsAPI and then calls method_5768. Status byte 3, sent from
 * that impact, makes clients spawn a particle burst in method_5711.
 */
package net.rallazo.wetlands.entity.custom;

import net.rallazo.wetlands.WetlandsSounds;
import net.rallazo.wetlands.api.WetlandsAPI;
import net.rallazo.wetlands.particles.WetlandsParticles;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_2643;
import net.minecraft.class_2680;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class RustClump extends class_1676 implements GeoEntity {
    private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);

    public RustClump(class_1299<? extends RustClump> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_5693() {
    }

    //Geckolib animations
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The 5-tick transition blends into the looping fly animation.
        controllers.add(new AnimationController[]{new AnimationController(this, "controller", 5, this::predicate)});
    }

    private PlayState predicate(AnimationState<RustClump> event) {
        event.getController().setAnimation(RawAnimation.begin().thenLoop("fly"));
        return PlayState.CONTINUE;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return factory;
    }

    public void spawnRustParticles() {
        float r = 0.98f;
        float v = (field_5974.method_43057() * (2 * r) - r) * 2.25f;
        for (int i = 0; i < 2; i++)
            method_37908().method_8406(WetlandsParticles.RUST, method_23322(0.5), method_23319(), method_23325(0.5), 0, 0, 0);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        if (method_37908().method_8608()) {
            // Roughly one client tick in five spawns trail particles.
            if (method_37908().field_9229.method_43058() > 0.8) {
                spawnRustParticles();
            }
        }


        // Hits are found by the projectile helper, filtered by method_26958 so only entities this
        // projectile may hit count.
        class_239 hitResult = class_1675.method_49997(this, entity -> this.method_26958(entity));
        boolean portalHit = false;
        if (hitResult.method_17783() == class_239.class_240.field_1332) {
            class_2338 blockPos = ((class_3965) hitResult).method_17777();
            class_2680 blockState = this.method_37908().method_8320(blockPos);
            // Hits on these two block types set portalHit, so method_7488 is skipped and the clump
            // does not burst on them.
            if (blockState.method_27852(class_2246.field_10316)) {
                this.method_5717(blockPos);
                portalHit = true;
            } else if (blockState.method_27852(class_2246.field_10613)) {
                class_2586 blockEntity = this.method_37908().method_8321(blockPos);
                // The block entity's handler is called only when it is a class_2643 and the static
                // check accepts this entity.
                if (blockEntity instanceof class_2643 && class_2643.method_30276(this)) {
                    class_2643.method_11409(this.method_37908(), blockPos, blockState, this, (class_2643) blockEntity);
                }
                portalHit = true;
            }
        }
        // Any non-miss that is not one of the two special blocks bursts the clump, including
        // entity hits.
        if (hitResult.method_17783() != class_239.class_240.field_1333 && !portalHit) {
            this.method_7488(hitResult);
        }
        this.method_5852();
        class_243 velocity = this.method_18798();
        // The next position uses the velocity from before drag and gravity, so those changes only
        // take effect on the following tick.
        double nextX = this.method_23317() + velocity.field_1352;
        double nextY = this.method_23318() + velocity.field_1351;
        double nextZ = this.method_23321() + velocity.field_1350;
        this.method_26962();
        float drag = 0.99f;
        if (this.method_5799()) {
            for (int i = 0; i < 4; ++i) {
                this.method_37908().method_8406(class_2398.field_11247, nextX - velocity.field_1352 * 0.25, nextY - velocity.field_1351 * 0.25, nextZ - velocity.field_1350 * 0.25, velocity.field_1352, velocity.field_1351, velocity.field_1350);
            }
            // Drag drops from 0.99 to 0.8 when method_5799 is true; starting at speed 1, that
            // leaves 0.8 after one tick instead of 0.99.
            drag = 0.8f;
        }
        this.method_18799(velocity.method_1021(drag));
        if (!this.method_5740()) {
            class_243 vec3d = this.method_18798();
            // Gravity of 0.1 per tick is removed from the vertical speed unless method_5740 is
            // true.
            this.method_18800(vec3d.field_1352, vec3d.field_1351 - this.getGravity(), vec3d.field_1350);
        }
        this.method_5814(nextX, nextY, nextZ);
    }

    /**
     * Per-tick downward acceleration; subclasses can override it.
     */
    protected float getGravity() {
        return 0.1F;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        class_1297 entity = entityHitResult.method_17782();
        // Deals a flat 6 damage, from a source built with this projectile and a null second
        // argument.
        entity.method_5643(entityHitResult.method_17782().method_37908().method_48963().method_48800(this, null), 6.0f);
    }

    @Override
    protected void method_7488(class_239 hitResult) {

        super.method_7488(hitResult);
        if (!method_37908().method_8608()) {
            // Status 3 is broadcast so clients run method_5711 and show the burst.
            method_37908().method_8421(this, (byte) 3);
            double s = 3.5;
            // The search box is a 7-block cube centred on the clump, so its corners reach about
            // 6.06 blocks away.
            class_238 box = new class_238(method_19538().method_1031(s, s, s),
                    method_19538().method_1031(-s, -s, -s));
            for (class_1297 e : method_37908().method_8335(null, box)) {
                if (e instanceof class_1309 livingEntity) {
                    double distance = Math.sqrt((e.method_23317() - box.method_1005().method_10216()) * (e.method_23317() - box.method_1005().method_10216())
                            + (e.method_23318() - box.method_1005().method_10214()) * (e.method_23318() - box.method_1005().method_10214())
                            + (e.method_23321() - box.method_1005().method_10215()) * (e.method_23321() - box.method_1005().method_10215()));
                    // Damage is 4 divided by distance from the centre: 2 blocks gives 2, 0.5 gives
                    // 8, and the clamp at 0.00001 keeps an entity at the exact centre from causing
                    // division by zero.
                    livingEntity.method_5643(method_37908().method_48963().method_48830(),
                            4 * (float) (1 / (Math.max(0.00001, distance))));
                }
            }

            method_37908().method_45445(this, method_24515(), WetlandsSounds.RUST_CLUMP_IMPACT, class_3419.field_15250, 1.0f, 1.0f);

            // Each coordinate of the hit point is rounded to the nearest whole block.
            class_2338 hitPos = new class_2338((int) Math.round(hitResult.method_17784().method_10216()),
                    (int) Math.round(hitResult.method_17784().method_10214()),
                    (int) Math.round(hitResult.method_17784().method_10215()));
            // Math.random() is below 1, so % 2 leaves it unchanged and 1 plus it truncates to 1;
            // all three extents are 1, giving a 3x3x3 area.
            int IX = (int) (1 + Math.random() % 2);
            int IY = (int) (1 + Math.random() % 2);
            int IZ = (int) (1 + Math.random() % 2);
            for (int x = -IX; x <= IX; ++x) {
                for (int y = -IY; y <= IY; ++y) {
                    for (int z = -IZ; z <= IZ; ++z) {
                        // Positions whose random int is a multiple of 7 are skipped, so about six
                        // of every seven of the 27 blocks change.
                        if (method_37908().method_8409().method_43054() % 7 != 0) {
                            class_2338 pos = hitPos.method_10069(x, y, z);
                            // Each block is replaced by its one-step oxidized form from
                            // WetlandsAPI, written with flag 3.
                            method_37908().method_8652(pos, WetlandsAPI.getOxidizedBlock(method_37908().method_8320(pos), 1), 3);
                        }
                    }
                }
            }
            // method_5768 is called only after damage, sound and block changes are done.
            method_5768();
        }
    }

    @Environment(value = EnvType.CLIENT)
    private class_2394 getParticleParameters() {
        return WetlandsParticles.RUST;
    }

    @Environment(value = EnvType.CLIENT)
    @Override
    public void method_5711(byte status) {
        // The status value is not checked, so any status byte plays this burst.
        method_37908().method_8406(WetlandsParticles.RUST_EXPLOSION, method_23317(), method_23318() + 0.5, method_23321(), 0, 0, 0);
        // nextInt(40) + 2 gives between 2 and 41 particles, each within half a block of the clump,
        // moving up at 0.6 with a small Gaussian sideways drift.
        for (int i = 0; i < field_5974.method_43048(40) + 2; i++) {
            double x = field_5974.method_43058() - 0.5;
            double y = field_5974.method_43058() - 0.5;
            double z = field_5974.method_43058() - 0.5;
            method_37908().method_8406(WetlandsParticles.RUST, method_23317() + x, method_23318() + y, method_23321() + z, field_5974.method_43059() * 0.2, 0.6, field_5974.method_43059() * 0.2);
        }
    }

}
