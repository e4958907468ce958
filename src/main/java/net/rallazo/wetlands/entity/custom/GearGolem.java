/*
 * Defines a hostile golem with GeckoLib animations whose behaviour is driven by a shared state id
 * read through getState/setState from the parent class. Goal setup registers the inner AttackGoal,
 * and that goal writes ATTACK or NONE into the state while chasing a target. The two animation
 * predicates read the same state each frame: one picks a looping body animation, the other
 * overlays the attack loop only while the state equals ATTACK. A stun state blocks the attack goal
 * from starting or acting and takes priority in the body animation. Right-clicking with one item
 * kind heals the golem.
 */
package net.rallazo.wetlands.entity.custom;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1379;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1548;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3481;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5819;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class GearGolem extends AbstractGearGolemEntity implements GeoEntity {
    /**
     * GeckoLib cache holding this entity's animation state, handed back by
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);

    public GearGolem(class_1299<? extends GearGolem> entityType, class_1937 world) {
        super(entityType, world);
    }

    public static boolean isValidNaturalSpawn(class_1299<? extends GearGolem> type, class_1936 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
        // Only the block directly below the spawn position is checked; the spawn is allowed when
        // that block carries the tag field_35567.
        class_2680 blockState = world.method_8320(pos.method_10074());
        return blockState.method_26164(class_3481.field_35567);
    }

    @Override
    public boolean method_5973(class_1299<?> type) {
        // These two entity types are refused outright, before the parent's own check runs.
        if (type == class_1299.field_6097) {
            return false;
        }
        if (type == class_1299.field_6046) {
            return false;
        }
        return super.method_5973(type);
    }

    @Override
    protected void method_5959() {
        super.method_5959();
        this.field_6201.method_6277(0, new class_1347(this));
        // AttackGoal sits at priority 1, just behind class_1347, so lower numbers win when goals
        // compete.
        this.field_6201.method_6277(1, new AttackGoal());

        this.field_6201.method_6277(5, new class_1379(this, 1.0));
        this.field_6201.method_6277(6, new class_1361(this, class_1309.class, 6.0f));
        this.field_6201.method_6277(7, new class_1376(this));

        this.field_6185.method_6277(2, new class_1399(this));
        // The predicate groups as (class_1569 and not class_1548) or ElderGearGolem, because &&
        // binds tighter than ||, so any ElderGearGolem matches even if it is not class_1569.
        this.field_6185.method_6277(3, new class_1400<class_1308>(this, class_1308.class, 5, false, false,
                entity -> entity instanceof class_1569 && !(entity instanceof class_1548)
                        || entity instanceof ElderGearGolem));
    }

    public static class_5132.class_5133 setAttributes() {
        return AbstractGearGolemEntity.method_26828()
                .method_26868(class_5134.field_23716, 200.0D)
                .method_26868(class_5134.field_23719, 0.18D)
                .method_26868(class_5134.field_23718, 1.0D)
                .method_26868(class_5134.field_23721, 15.0D);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The two controllers run side by side, both with no transition ticks: this one always
        // plays a body loop, the second one only the attack overlay.
        controllers.add(new AnimationController[]{new AnimationController(this, "controller", 0, this::predicate)});
        controllers.add(new AnimationController[]{new AnimationController(this, "controller1", 0, this::predicate1)});
    }

    private <T extends GeoAnimatable> PlayState predicate(AnimationState<T> event) {
        // Stun outranks movement, so a stunned golem shows the stun loop even while it is being
        // pushed around.
        if (AnimState.from(this.getState()) == AnimState.STUN) {
            event.getController().setAnimation(RawAnimation.begin().thenLoop("stun"));
        } else if (event.isMoving()) {
            if (this.method_6510()) {
                event.getController().setAnimation(RawAnimation.begin().thenLoop("run"));
            } else {
                event.getController().setAnimation(RawAnimation.begin().thenLoop("walk"));
            }
        } else {
            event.getController().setAnimation(RawAnimation.begin().thenLoop("idle"));
        }
        return PlayState.CONTINUE;
    }

    private PlayState predicate1(AnimationState<GearGolem> event) {
        // Compares raw ids, not AnimState values; returning STOP ends this controller so only the
        // body loop plays.
        if (getState() == AnimState.getId(AnimState.ATTACK)) {
            event.getController().setAnimation(RawAnimation.begin().thenLoop("attack"));
            return PlayState.CONTINUE;
        }

        return PlayState.STOP;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return factory;
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 itemStack = player.method_5998(hand);

        if (itemStack.method_31574(class_1802.field_27022)) {
            float healthBefore = this.method_6032();
            this.method_6025(25.0F);

            // When healing leaves health unchanged, the golem was already at full health, so the
            // item is kept and field_5811 is returned.
            if (this.method_6032() == healthBefore) {
                return class_1269.field_5811;
            } else {
                // Two random floats in [0,1) are subtracted, so the pitch falls between 0.8 and
                // 1.2, for example 1 + (0.7 - 0.2) * 0.2 = 1.1.
                float pitch = 1.0F + (field_5974.method_43057() - field_5974.method_43057()) * 0.2F;
                this.method_5783(class_3417.field_21077, 1.0F, pitch);
                // When the player's field_7477 ability flag is set, the item stack is not reduced.
                if (!player.method_31549().field_7477) {
                    itemStack.method_7934(1);
                }

                return class_1269.method_29236(this.method_37908().method_8608());
            }
        }

        return super.method_5992(player, hand);
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }

    /**
     * Melee goal at speed 1.95 that also sets the golem's attack state, which drives the attack
     * animation.
     */
    private class AttackGoal extends class_1366 {
        private final GearGolem entity;
        private int ticks;

        public AttackGoal() {
            super(GearGolem.this, 1.95, true);
            this.entity = GearGolem.this;
        }

        @Override
        public boolean method_6264() {
            // Cannot start while stunned, even if the parent would allow it.
            return super.method_6264() && AnimState.from(entity.getState()) != AnimState.STUN;
        }

        @Override
        public void method_6269() {
            super.method_6269();
        }

        @Override
        protected void method_6288(class_1309 target, double distanceSq) {
            if (AnimState.from(entity.getState()) != AnimState.STUN) {
                super.method_6288(target, distanceSq);
                double d = this.method_6289(target);
                // With a target width of 0.6, d = 4.6: at distanceSq <= 4.6 with the cooldown
                // ready the target is hit; up to 13.8 the attack state is set once method_28348 is
                // 5 or less; beyond that the state goes back to NONE.
                if (distanceSq <= d && this.method_28347()) {
                    this.method_28346();
                    this.field_6503.method_6121(target);
                } else if (distanceSq <= d * 3) {
                    if (this.method_28347()) {
                        this.method_28346();
                    }
                    if (this.method_28348() <= 5) {
                        entity.setState(AnimState.getId(AnimState.ATTACK));
                    }
                } else {
                    this.method_28346();
                    entity.setState(AnimState.getId(AnimState.NONE));
                }
            }
        }

        protected double method_6289(class_1309 entity) {
            // Reach grows with the target's width, so wider targets are hit from farther away.
            return 4 + entity.method_17681();
        }

        @Override
        public void method_6270() {
            super.method_6270();
            // Leaves a stun state in place, so stopping the goal does not cancel a stun.
            if (AnimState.from(entity.getState()) != AnimState.STUN) {
                entity.setState(AnimState.getId(AnimState.NONE));
            }
        }

        @Override
        public void method_6268() {
            super.method_6268();
        }
    }
}
