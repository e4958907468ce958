/*
 * A flying mob that drifts toward a random point near itself. It is pushed away from nearby
 * players who are not in creative mode, and on the server it removes itself by day. Each tick,
 * method_5773 adds particles and method_5958 sets velocity in three steps: the push from players,
 * a downward pull when the five blocks below are empty, and a 1% nudge toward hangingPosition. The
 * static canSpawn checks height, light and the date, then calls canMobSpawn, which refuses while
 * another wisp is inside a 10-block box. Using field_8469 on the wisp turns it into a BOTTLED_WISP
 * stack.
 */
package net.rallazo.wetlands.entity.custom;

import java.time.LocalDate;
import java.time.temporal.ChronoField;
import java.util.List;

import net.rallazo.wetlands.item.WetlandsItems;
import net.rallazo.wetlands.particles.WetlandsParticles;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1301;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1420;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_1944;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2874;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_4051;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5328;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class WispEntity
extends class_1308
implements GeoEntity {
    private static final class_2940<Byte> WISP_FLAGS = class_2945.method_12791(WispEntity.class, class_2943.field_13319);
    private static final int ROOSTING_FLAG = 1;
    private static final class_4051 CLOSE_PLAYER_PREDICATE = class_4051.method_36626().method_18418(4.0);
    /**
     * Steering target for method_5958. It is null until first picked, and it is reset to null when
     * its block stops being air or lies at or below the world's bottom Y.
     */
    @Nullable
    private class_2338 hangingPosition;
    /**
     * GeckoLib cache for this instance, handed out by getAnimatableInstanceCache.
     */
    private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);

    public WispEntity(class_1299<? extends class_1308> entityType, class_1937 world) {
        super(entityType, world);
        this.method_5684(true);
        this.method_5875(true);
    }

    /**
     * The vector is normalized, each axis gets random spread scaled by 0.0172275 times divergence,
     * and the result is scaled by speed. Yaw comes from atan2(x, z) and pitch from atan2(y,
     * horizontal length), both converted from radians to degrees by 57.2957763671875. The
     * previous-rotation fields are then copied from the new values.
     */
    public void setVelocity(double x, double y, double z, float speed, float divergence) {
        class_243 vec3d = new class_243(x, y, z).method_1029().method_1031(this.field_5974.method_43385(0.0, 0.0172275 * divergence), this.field_5974.method_43385(0.0, 0.0172275 * divergence), this.field_5974.method_43385(0.0, 0.0172275 * divergence)).method_1021(speed);
        this.method_18799(vec3d);
        double d = vec3d.method_37267();
        this.method_36456((float)(class_3532.method_15349(vec3d.field_1352, vec3d.field_1350) * 57.2957763671875));
        this.method_36457((float)(class_3532.method_15349(vec3d.field_1351, d) * 57.2957763671875));
        this.field_5982 = this.method_36454();
        this.field_6004 = this.method_36455();
    }

    /**
     * Pitch, yaw and roll in degrees become a direction for the other overload. The shooter's
     * velocity is then added, without its vertical part while the shooter is on the ground. Pitch
     * 0 and yaw 0 give (0, 0, 1), straight along +Z; yaw 90 gives f = -1, along -X.
     */
    public void setVelocity(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        float f = -class_3532.method_15374(yaw * ((float)Math.PI / 180)) * class_3532.method_15362(pitch * ((float)Math.PI / 180));
        float g = -class_3532.method_15374((pitch + roll) * ((float)Math.PI / 180));
        float h = class_3532.method_15362(yaw * ((float)Math.PI / 180)) * class_3532.method_15362(pitch * ((float)Math.PI / 180));
        this.setVelocity(f, g, h, speed, divergence);
        class_243 vec3d = shooter.method_18798();
        this.method_18799(this.method_18798().method_1031(vec3d.field_1352, shooter.method_24828() ? 0.0 : vec3d.field_1351, vec3d.field_1350));
    }

    /**
     * Returns false when field_9284 light beats a roll in 0..31. It also returns false when the
     * dimension's cap from method_44223 is below 15 and field_9282 light exceeds that cap.
     * Otherwise the level, from method_22346 with 10 when method_8546 holds and from method_22339
     * if not, must not exceed the dimension's rolled limit.
     */
    public static boolean isSpawnDark(class_5425 world, class_2338 pos, class_5819 random) {
        if (world.method_8314(class_1944.field_9284, pos) > random.method_43048(32)) {
            return false;
        }
        class_2874 dimensionType = world.method_8597();
        int i = dimensionType.method_44223();
        if (i < 15 && world.method_8314(class_1944.field_9282, pos) > i) {
            return false;
        }
        int j = world.method_8410().method_8546() ? world.method_22346(pos, 10) : world.method_22339(pos);
        return j <= dimensionType.method_44222().method_35008(random);
    }

    /**
     * Checks the box from pos minus 10 to pos plus 10 on each axis, and returns false at the first
     * WispEntity among the living entities the field_6156 filter lets through. type, spawnReason
     * and random are not read.
     */
    public static boolean canMobSpawn(class_1299<? extends class_1308> type, class_1936 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
        class_238 box = new class_238(pos.method_10069(-10, -10, -10), pos.method_10069(10, 10, 10));
        List<class_1309> entities = world.method_8390(class_1309.class, box, class_1301.field_6156);
        for (class_1309 ent : entities) {
            if (!(ent instanceof WispEntity)) continue;
            return false;
        }
        return true;
    }

    /**
     * Spawning is allowed only while method_23886 holds on the server world, the same value
     * ServerPlayerTickHandler copies into WetlandsMod.isNight.
     */
    public static boolean canSpawnInDark(class_1299<? extends WispEntity> type, class_5425 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
        return world.method_8410().method_23886();
    }

    /**
     * With a field_8469 stack in hand, method_30012 builds the replacement stack holding a new
     * BOTTLED_WISP, which goes back into that hand, and the wisp is discarded. The result depends
     * on the world's field_9236, so each side answers for itself. Any other item goes to the
     * superclass.
     */
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 itemStack = player.method_5998(hand);
        if (itemStack.method_31574(class_1802.field_8469)) {
            class_1799 itemStack2 = class_5328.method_30012(itemStack, player, WetlandsItems.BOTTLED_WISP.method_7854());
            player.method_6122(hand, itemStack2);
            this.method_5650(class_1297.class_5529.field_26998);
            return class_1269.method_29236(this.method_37908().field_9236);
        }
        return super.method_5992(player, hand);
    }

    public static class_5132.class_5133 setAttributes() {
        return class_1308.method_26828().method_26868(class_5134.field_23716, 1.0).method_26868(class_5134.field_23719, 0.5).method_26868(class_5134.field_23718, 0.0).method_26868(class_5134.field_23721, 0.0);
    }

    /**
     * One controller with a 5-tick transition; its predicate always returns CONTINUE.
     */
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController[]{new AnimationController(this, "controller", 5, this::predicate)});
    }

    private PlayState predicate(AnimationState<WispEntity> wispEntityAnimationState) {
        return PlayState.CONTINUE;
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.factory;
    }

    /**
     * WISP_FLAGS is registered with 0 here, so method_5749 and method_5652 find an entry to set
     * and read.
     */
    protected void method_5693() {
        super.method_5693();
        this.field_6011.method_12784(WISP_FLAGS, (byte)0);
    }

    protected float method_6107() {
        return 0.1f;
    }

    /**
     * Scales the superclass value by 0.95, so 1.0 becomes 0.95.
     */
    public float method_6017() {
        return super.method_6017() * 0.95f;
    }

    @Nullable
    public class_3414 method_5994() {
        return null;
    }

    protected class_3414 method_6011(class_1282 source) {
        return null;
    }

    protected class_3414 method_6002() {
        return null;
    }

    public boolean method_5810() {
        return false;
    }

    /**
     * These empty bodies, and the one of method_6070 below, replace the superclass versions
     * entirely.
     */
    protected void method_6087(class_1297 entity) {
    }

    protected void method_6070() {
    }

    /**
     * Only on the server does the wisp discard itself while method_8530 holds. Particles are added
     * on both sides, at offsets from [0, 0.25) per axis, so they only land on the positive side of
     * the position.
     */
    public void method_5773() {
        super.method_5773();
        if (!this.method_37908().method_8608() && this.method_37908().method_8530()) {
            this.method_5650(class_1297.class_5529.field_26998);
        }
        this.method_37908().method_8406(WetlandsParticles.WISP_PARTICLES, this.method_23317() + this.field_5974.method_43057() * 0.25, this.method_23318() + this.field_5974.method_43057() * 0.25, this.method_23321() + this.field_5974.method_43057() * 0.25, 0.0, 0.0, 0.0);
    }

    protected void method_5958() {
        double d;
        super.method_5958();
        // Applies to each player closer than 8 blocks, once field_6012 exceeds 25 and the player
        // is not in creative mode. Velocity becomes the unit vector away from the player, minus
        // one eighth of the full offset, plus up to 0.1 of noise per axis. At 4 blocks along X
        // that is (1,0,0) - (0.5,0,0) = (0.5,0,0); at 8 blocks it shrinks to zero. Each qualifying
        // player overwrites the previous one.
        for (class_1657 player : this.method_37908().method_18456()) {
            d = player.method_5739(this);
            if (d < 8.0) {
                if (this.field_6012 > 25 && !player.method_7337()) {
                    class_243 vec = this.method_19538().method_1020(player.method_19538()).method_1029();
                    class_243 v = this.method_19538().method_1020(player.method_19538()).method_1021(0.125);
                    this.method_18799(vec.method_1020(v).method_1031(this.field_5974.method_43058() * 0.1, this.field_5974.method_43058() * 0.1, this.field_5974.method_43058() * 0.1));
                }
            }
        }
        class_2338 blockPos = this.method_24515();
        blockPos.method_10084();
        // isTooHigh ends true only when method_26215 holds at the wisp's block and at each of the
        // four below it, since the first failure breaks the loop. In that case vertical speed is
        // forced to -0.07 and horizontal speed is kept.
        boolean isTooHigh = true;
        for (int i = 0; i < 5; ++i) {
            isTooHigh = this.method_37908().method_8320(blockPos.method_10087(i)).method_26215();
            if (isTooHigh) continue;
            break;
        }
        if (isTooHigh) {
            this.method_18800(this.method_18798().field_1352, -0.07, this.method_18798().field_1350);
        }
        if (this.hangingPosition != null && (!this.method_37908().method_22347(this.hangingPosition) || this.hangingPosition.method_10264() <= this.method_37908().method_31607())) {
            this.hangingPosition = null;
        }
        // A new target is picked when there is none, on a 1-in-30 roll, or within 2 blocks of the
        // old one. nextInt(5) gives 0..4, so X and Z shift by -2..+2 and Y by -2.5..+1.5 before
        // the int cast truncates. For example, X 10.3 with roll 0 gives 8.3, then 8.
        if (this.hangingPosition == null || this.field_5974.method_43048(30) == 0 || this.hangingPosition.method_19769(this.method_19538(), 2.0)) {
            this.hangingPosition = new class_2338((int)(this.method_23317() + this.field_5974.method_43048(5) - 2.0), (int)(this.method_23318() + this.field_5974.method_43048(5) - 2.5), (int)(this.method_23321() + this.field_5974.method_43048(5) - 2.0));
        }
        // d is the X offset, velocityZ the Y offset and velocityX the Z offset, each measured to
        // the target block corner plus 0.1.
        d = this.hangingPosition.method_10263() + 0.1 - this.method_23317();
        double velocityZ = this.hangingPosition.method_10264() + 0.1 - this.method_23318();
        double velocityX = this.hangingPosition.method_10260() + 0.1 - this.method_23321();
        class_243 vec3d = this.method_18798();
        // Each axis moves 1% of the way from its speed to 0.5 (0.4 on Y) in the target's
        // direction. From rest, with the target toward +X, X speed goes from 0 to 0.005.
        class_243 vec3d2 = vec3d.method_1031((Math.signum(d) * 0.5 - vec3d.field_1352) * 0.01, (Math.signum(velocityZ) * 0.4 - vec3d.field_1351) * 0.01, (Math.signum(velocityX) * 0.5 - vec3d.field_1350) * 0.01);
        this.method_18799(vec3d2);
        // Yaw faces the new motion: atan2(z, x) in degrees minus 90, applied as a wrapped
        // difference from the current yaw.
        float f = (float)(class_3532.method_15349(vec3d2.field_1350, vec3d2.field_1352) * 57.2957763671875) - 90.0f;
        float g = class_3532.method_15393(f - this.method_36454());
        this.field_6250 = 0.5f;
        this.method_36456(this.method_36454() + g);
    }

    protected class_1297.class_5799 method_33570() {
        return class_1297.class_5799.field_28632;
    }

    /**
     * Every fall returns false; method_5623 is empty and method_5643 rejects every source and
     * amount.
     */
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        return false;
    }

    protected void method_5623(double heightDifference, boolean onGround, class_2680 state, class_2338 landedPosition) {
    }

    public boolean method_5696() {
        return true;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    /**
     * Uses the same "WispFlags" key that method_5652 writes.
     */
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.field_6011.method_12778(WISP_FLAGS, nbt.method_10571("WispFlags"));
    }

    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10567("WispFlags", this.field_6011.method_12789(WISP_FLAGS));
    }

    /**
     * Positions at or above method_8615 are refused. Outside the date window the bound is 4 and
     * half of all calls fail on a coin flip; inside it the bound is 7 and there is no flip. Light
     * must not exceed nextInt(bound): at light 2 with bound 4, rolls 2 and 3 pass, 2 in 4.
     * Positions that pass still need canMobSpawn.
     */
    public static boolean canSpawn(class_1299<class_1420> type, class_1936 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
        if (pos.method_10264() >= world.method_8615()) {
            return false;
        }
        int i = world.method_22339(pos);
        int j = 4;
        if (WispEntity.isTodayAroundHalloween()) {
            j = 7;
        } else if (random.method_43056()) {
            return false;
        }
        if (i > random.method_43048(j)) {
            return false;
        }
        return WispEntity.canMobSpawn(type, world, spawnReason, pos, random);
    }

    /**
     * LocalDate.now() reads the machine's clock and zone. True from day 20 of month 10 through day
     * 3 of month 11.
     */
    private static boolean isTodayAroundHalloween() {
        LocalDate localDate = LocalDate.now();
        int i = localDate.get(ChronoField.DAY_OF_MONTH);
        int j = localDate.get(ChronoField.MONTH_OF_YEAR);
        return j == 10 && i >= 20 || j == 11 && i <= 3;
    }

    /**
     * Half of dimensions.field_18068, whatever the pose.
     */
    protected float method_18394(class_4050 pose, class_4048 dimensions) {
        return dimensions.field_18068 / 2.0f;
    }
}
