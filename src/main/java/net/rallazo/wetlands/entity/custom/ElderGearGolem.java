/*
 * The boss golem keeps its shoot and slam counters, their flags and a spawn countdown in tracked
 * data, saves them to NBT and runs them as a state machine in method_5773. While the countdown is
 * positive it plays the spawn phase and hits nearby targets once. Otherwise the server side does
 * one of three things each tick: it advances a slam with hits at set frames, runs a two-shot
 * volley of RustClump projectiles, or counts ticks with a distant target until a volley starts.
 * The other side spawns particles on the same slam frames. The inner AttackGoal handles melee and
 * sets the ATTACK state that the second animation controller plays, and the boss bar follows
 * health and the players being tracked.
 */
package net.rallazo.wetlands.entity.custom;

import net.rallazo.wetlands.WetlandsSounds;
import net.rallazo.wetlands.config.WetlandsConfig;
import net.rallazo.wetlands.entity.WetlandsEntities;
import net.minecraft.class_1259;
import net.minecraft.class_1282;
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
import net.minecraft.class_1427;
import net.minecraft.class_1613;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3213;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4836;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5398;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ElderGearGolem extends AbstractGearGolemEntity implements GeoEntity {
    //Entity Data
    private static final class_2940<Integer> SHOOT = class_2945.method_12791(ElderGearGolem.class, class_2943.field_13327);
    /**
     * Frames elapsed in the current slam, advanced only while the state is SLAM; hits land at 20,
     * 34 and 47 and the slam ends at DEFAULT_SLAM.
     */
    private static final class_2940<Integer> SLAM = class_2945.method_12791(ElderGearGolem.class, class_2943.field_13327);
    private static final class_2940<Boolean> ISSHOOT =  class_2945.method_12791(ElderGearGolem.class, class_2943.field_13323);
    private static final class_2940<Boolean> ISSLAM =  class_2945.method_12791(ElderGearGolem.class, class_2943.field_13323);
    /**
     * Starts at 0 in method_5693 and is restored from NBT, so the spawn phase and damage immunity
     * only happen after setInvulTimer gives it a positive value.
     */
    private static final class_2940<Integer> INVUL_TIMER = class_2945.method_12791(ElderGearGolem.class, class_2943.field_13327);
    /**
     * With 80 ticks, the spawn hit at a remaining count of 15 lands 65 ticks after the countdown
     * starts.
     */
    public static final int DEFAULT_INVUL_TIMER = 80;

    private final class_3213 bossBar;
    /**
     * Number of far-target ticks counted before a volley begins.
     */
    private final int DEFAULT_WAITING_BEFORE = 60;
    /**
     * Volley length in ticks; the clumps fire at 50 and 55, so the last 15 ticks are recovery.
     */
    private final int DEFAULT_SHOOT = 70;
    private final int DEFAULT_SLAM = 70;

    private final AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);

    public ElderGearGolem(class_1299<? extends class_1427> entityType, class_1937 world) {
        super(entityType, world);
        // The bar takes the display name at construction time, which is why method_5749 refreshes
        // it after a custom name is loaded.
        this.bossBar = (class_3213)(new class_3213(this.method_5476(), class_1259.class_1260.field_5785, class_1259.class_1261.field_5791)).method_5406(false);
        // Visibility comes from the config value read here, so a later change to that setting does
        // not reach bars that already exist.
        this.bossBar.method_14091(WetlandsConfig.enableGolemBossBar);
        this.method_49477(1.2f);
    }

    @Override
    public boolean method_5973(class_1299<?> type) {
        // field_6097 is always accepted and field_6046 always refused; every other type is decided
        // by the superclass.
        if (type == class_1299.field_6097) return true;
        return type == class_1299.field_6046 ? false : super.method_5973(type);
    }

    @Override
    protected void method_5959() {
        super.method_5959();
        // Lower numbers take precedence, so AttackGoal at 1 wins over wandering and looking goals
        // whenever it can run.
        this.field_6201.method_6277(0, new class_1347(this));
        //attack
        this.field_6201.method_6277(1, new ElderGearGolem.AttackGoal());
        this.field_6201.method_6277(5, new class_1379(this, 1.0));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 6.0f));
        this.field_6201.method_6277(7, new class_1376(this));
        // Target goals: the revenge goal at 2 comes first, then the four type-based goals at 3
        // whose predicates accept every candidate, including GearGolem.
        this.field_6185.method_6277(2, new class_1399(this, new Class[0]));
        this.field_6185.method_6277(3, new class_1400(this, class_1657.class, 10, true, false, player -> true));
        this.field_6185.method_6277(3, new class_1400(this, class_1613.class, 10, true, false, skeleton -> true));
        this.field_6185.method_6277(3, new class_1400(this, class_4836.class, 10, true, false, piglin -> true));
        this.field_6185.method_6277(3, new class_1400(this, GearGolem.class, 10, true, false, extra -> true));
        this.field_6185.method_6277(5, new class_5398(this, true));
    }

    /**
     * Builds on the method_26828 base set and overrides five attribute values for this boss.
     */
    public static class_5132.class_5133 setAttributes() {
        return class_1308.method_26828()
            .method_26868(class_5134.field_23716, 200.0D )
            .method_26868(class_5134.field_23719, 0.2D)
            .method_26868(class_5134.field_23718, 1.0D)
            .method_26868(class_5134.field_23717, 64D)
            .method_26868(class_5134.field_23721, 15.0D);
    }

    //Animations
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Two controllers run side by side: the first plays the body states and the second only
        // layers the ATTACK animation, stopping otherwise.
        controllers.add(new AnimationController<>(this, "controller", 0, this::predicate));
        controllers.add(new AnimationController<>(this, "controller1", 0, this::predicate1));
    }

    private <T extends GeoAnimatable> PlayState predicate(AnimationState<T> event) {
        // SPAWN returns at once so no other state or movement can replace the spawn animation
        // while the countdown runs.
        if (this.getState() == AbstractGearGolemEntity.AnimState.getId(AbstractGearGolemEntity.AnimState.SPAWN)) {
            event.getController().setAnimation(RawAnimation.begin().thenLoop("spawn"));
            return PlayState.CONTINUE;
        }
        if (this.getState() == AbstractGearGolemEntity.AnimState.getId(AbstractGearGolemEntity.AnimState.SLAM)) {
            event.getController().setAnimation(RawAnimation.begin().thenLoop("slam"));
        }
        else if (this.getState() == AbstractGearGolemEntity.AnimState.getId(AbstractGearGolemEntity.AnimState.SHOOT)) {
            event.getController().setAnimation(RawAnimation.begin().thenLoop("shoot"));
        }
        else if (this.getState() == AbstractGearGolemEntity.AnimState.getId(AbstractGearGolemEntity.AnimState.STUN)){// for stun
            event.getController().setAnimation(RawAnimation.begin().thenLoop("stun"));
        }
        else if (event.isMoving()) {
            if (this.method_6510()) {//to add
                event.getController().setAnimation(RawAnimation.begin().thenLoop("walk"));
            } else {
                event.getController().setAnimation(RawAnimation.begin().thenLoop("walk"));
            }
        } else {
            event.getController().setAnimation(RawAnimation.begin().thenLoop("idle"));
        }
        return PlayState.CONTINUE;
    }

    /**
     * Plays "attack" only in the ATTACK state; returning STOP otherwise lets the first
     * controller's animation show alone.
     */
    private PlayState predicate1(AnimationState<ElderGearGolem> event) {
        if (this.getState() == AbstractGearGolemEntity.AnimState.getId(AbstractGearGolemEntity.AnimState.ATTACK)) {
            event.getController().setAnimation(RawAnimation.begin().thenLoop("attack"));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.factory;
    }

    @Override
    public boolean method_6094() {
        return true;
    }

    //Data Serialiser
    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Every saved counter and flag goes back through its setter, so the values reach tracked
        // data and are synced like live changes.
        this.setInvulTimer(nbt.method_10550("Invul"));
        this.setShoot(nbt.method_10550("Shoot"));
        this.setSlam(nbt.method_10550("Slam"));
        this.setIsShoot(nbt.method_10577("IsShoot"));
        this.setIsSlam(nbt.method_10577("IsSlam"));
        this.method_29512(this.method_37908(), nbt);
        // Only a custom name differs from what the constructor gave the bar, so the bar is renamed
        // only in that case.
        if (this.method_16914()) {
            this.bossBar.method_5413(this.method_5476());
        }
    }

    @Override
    public void method_5652(class_2487 nbt) {
        // Writes the same keys that method_5749 reads, so a saved golem resumes mid-volley or
        // mid-slam.
        super.method_5652(nbt);
        nbt.method_10569("Invul", this.getInvulnerableTimer());
        nbt.method_10569("Slam", this.getSlam());
        nbt.method_10569("Shoot", this.getShoot());
        nbt.method_10556("IsShoot", this.isShoot());
        nbt.method_10556("IsSlam", this.isSlam());
        this.method_29517(nbt);
    }


    public boolean isSlam() {
        return this.field_6011.method_12789(ISSLAM);
    }

    public void setIsSlam(boolean slam) {
        this.field_6011.method_12778(ISSLAM, slam);
    }

    public boolean isShoot() {
        return this.field_6011.method_12789(ISSHOOT);
    }

    public void setIsShoot(boolean shooting) {
        this.field_6011.method_12778(ISSHOOT, shooting);
    }

    public int getShoot() {
        return this.field_6011.method_12789(SHOOT);
    }

    public void setShoot(int shoot) {
        this.field_6011.method_12778(SHOOT, shoot);
    }

    public int getSlam() {
        return this.field_6011.method_12789(SLAM);
    }

    public void setSlam(int slam) {
        this.field_6011.method_12778(SLAM, slam);
    }
    @Override
    public boolean afterStunEffect() {return true;}

    @Override
    protected float method_6120() {
        return 0.5f;
    }
    @Override
    protected void method_5693() {
        super.method_5693();
        this.field_6011.method_12784(SHOOT, 0);
        this.field_6011.method_12784(SLAM, 0);
        this.field_6011.method_12784(INVUL_TIMER, 0);
        this.field_6011.method_12784(ISSHOOT,false);
        this.field_6011.method_12784(ISSLAM,false);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // All damage is refused while the spawn countdown is positive.
        if (this.getInvulnerableTimer() > 0) {
            return false;
        }
        //Elder golem takes only half of dmg from gear golem
        if (source.method_5526() instanceof GearGolem) {
            return super.method_5643(source, amount * 0.5f);
        }
        return super.method_5643(source, amount);
    }

    //trajectory
    public static double getY(class_243 pos, double delta, double vel) {
        double y0 = pos.field_1351 + 0.5d;
        double g = 5.5D;
        double v = vel*10d;

        return y0 - (g*delta*delta)/(2* v *v);
    }

    public int getInvulnerableTimer() {
        return this.field_6011.method_12789(INVUL_TIMER);
    }

    public void setInvulTimer(int ticks) {
        this.field_6011.method_12778(INVUL_TIMER, ticks);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        //count down the spawn timer while the spawning animation plays
        if (this.getInvulnerableTimer() > 0) {
            spawnInitParticles();
            // The state stays SPAWN until the count reaches 0 and then becomes NONE, which
            // releases the melee goal and the far-target counter.
            int invul = this.getInvulnerableTimer() - 1;
            if (invul > 0){
                this.setState(AbstractGearGolemEntity.AnimState.getId(AbstractGearGolemEntity.AnimState.SPAWN));
            }
            else { this.setState(AbstractGearGolemEntity.AnimState.getId(AbstractGearGolemEntity.AnimState.NONE));}
            this.setInvulTimer(invul);
            // Single spawn shockwave, fired when 15 ticks remain.
            if (invul == 15){
                damageTargets(5);
                spawnHitParticles(0);
                this.method_5783(class_3417.field_21076, 1.2F, 0.1F);
            }
        }
        else if (!this.method_37908().method_8608()) {
            //Stun
            if (this.getState() != AbstractGearGolemEntity.AnimState.getId(AbstractGearGolemEntity.AnimState.STUN)) {
                if (this.method_5968() != null) {
                    //reset shoot counter and advance slam
                    if (this.getState() == AbstractGearGolemEntity.AnimState.getId(AbstractGearGolemEntity.AnimState.SLAM)) {
                        this.setIsShoot(false);
                        this.setShoot(0);
                        this.setSlam(this.getSlam()+1);
                        if (getSlam() == 20){
                            damageTargets(5);
                            this.method_5783(class_3417.field_21076, 1.2F, 0.1F);
                        }
                        if (getSlam() == 34){
                            damageTargets(5);
                            this.method_5783(class_3417.field_21076, 1.2F, 0.1F);
                        }
                        if (getSlam() == 47){
                            damageTargets(5);
                            this.method_5783(class_3417.field_21076, 1.2F, 0.1F);
                        }
                        // At 70 the slam ends, so the three hits above happen once per slam.
                        if (this.getSlam() >= DEFAULT_SLAM) {
                            this.setSlam(0);
                            this.setState(AbstractGearGolemEntity.AnimState.getId(AbstractGearGolemEntity.AnimState.NONE));
                        }
                    }
                    if (isShoot()) {
                        setShoot(getShoot()+1);
                        // The golem is turned fully toward its target each tick of the volley.
                        this.method_5988().method_6226(this.method_5968(), 360, 360);
                        // Body yaw converted to radians, plus a wobble of up to 0.25 radians that
                        // changes with method_6012; perpAngle is the same yaw turned 90 degrees.
                        double angle = this.field_6283 * 0.017453292F + Math.cos(this.field_6012 * 0.6662F) * 0.25;
                        double perpAngle = this.field_6283 * 0.017453292F + Math.PI/2;

                        double dirX = Math.cos(angle);
                        double dirZ = Math.sin(angle);
                        double speed = 0.5;
                        // The cannon sound plays at 20 and 25, ahead of the two shots at 50 and
                        // 55.
                        if (getShoot() == 20){
                            this.method_37908().method_45445(this, this.method_24515(), WetlandsSounds.RUST_CANNON_SHOOT, class_3419.field_15250, 0.6F, 0.5F);
                        }
                        if (getShoot() == 25){
                            this.method_37908().method_45445(this, this.method_24515(), WetlandsSounds.RUST_CANNON_SHOOT, class_3419.field_15250, 0.6F, 0.5F);
                        }
                        if (getShoot() == 50){
                            // Launch strength grows with the square root of method_47922 to the
                            // target: a value of 196 gives distScale 2, so the upward velocity is
                            // 0.5 × 0.3 × 2 = 0.3.
                            double distScale = Math.sqrt( this.method_47922(this.method_5968()))/7;
                            RustClump clump = new RustClump(WetlandsEntities.RUST_CLUMP, this.method_37908());
                            clump.method_18800(speed*Math.cos(perpAngle-this.method_5968().method_18798().method_10216())*distScale, speed*0.3*distScale, speed*Math.sin(perpAngle-this.method_5968().method_18798().method_10215())*distScale);
                            // Spawns 2 blocks along perpAngle, 0.4 forward along the wobbling
                            // direction and 2.6 above the golem's position.
                            clump.method_23327(this.method_19538().method_10216()+dirX*0.4+Math.cos(perpAngle)*2, this.method_19538().method_10214()+2.6, this.method_19538().method_10215()+dirZ*0.4+Math.sin(perpAngle)*2);
                            this.method_37908().method_8649(clump);
                        }
                        if (getShoot() == 55){
                            double distScale = Math.sqrt( this.method_47922(this.method_5968()))/7;
                            RustClump clump = new RustClump(WetlandsEntities.RUST_CLUMP, this.method_37908());
                            clump.method_18800(speed*Math.cos(perpAngle-this.method_5968().method_18798().method_10216())*distScale, speed*0.3*distScale, speed*Math.sin(perpAngle-this.method_5968().method_18798().method_10215())*distScale);
                            // The second clump uses the opposite 0.4 offset, so the two shots come
                            // from slightly different points.
                            clump.method_23327(this.method_19538().method_10216()-dirX*0.4+Math.cos(perpAngle)*2, this.method_19538().method_10214()+2.6, this.method_19538().method_10215()-dirZ*0.4+Math.sin(perpAngle)*2);
                            this.method_37908().method_8649(clump);
                        }
                        // At 70 the volley ends and the counter is cleared, so the same counter
                        // can start measuring the far-target wait again.
                        if (this.getShoot() >= DEFAULT_SHOOT) {
                            this.setIsShoot(false);
                            this.setShoot(0);
                            this.setState(AbstractGearGolemEntity.AnimState.getId(AbstractGearGolemEntity.AnimState.NONE));
                        }
                    }
                    else {
                        // Only ticks where method_5858 to the target is at least 12 advance the
                        // wait; nearer ticks leave it unchanged instead of resetting it.
                        double distance = this.method_5858(this.method_5968());
                        if (distance >= 12) {
                            this.setShoot(this.getShoot()+1);
                        }
                        // After 60 qualifying ticks the volley begins: the counter goes back to 0
                        // so it now times the 70-tick volley.
                        if (this.getShoot() >= DEFAULT_WAITING_BEFORE) {
                            this.setIsShoot(true);
                            this.setShoot(0);
                            this.setState(AbstractGearGolemEntity.AnimState.getId(AbstractGearGolemEntity.AnimState.SHOOT));
                            this.method_5988().method_6226(this.method_5968(), 180, 180);
                        }
                    }
                } else {
                    // With no target a volley is dropped at once, but a slam is dropped only if
                    // its counter is still at 0 or below.
                    if (this.getState() == AbstractGearGolemEntity.AnimState.getId(AbstractGearGolemEntity.AnimState.SHOOT) || (this.getState() == AbstractGearGolemEntity.AnimState.getId(AbstractGearGolemEntity.AnimState.SLAM) && this.getSlam() <= 0)) {
                        this.setState(AbstractGearGolemEntity.AnimState.getId(AbstractGearGolemEntity.AnimState.NONE));
                    }
                }
            }
            // Progress is the ratio of method_6032 to method_6063: 100 of 200 gives 0.5.
            this.bossBar.method_5408(this.method_6032() / this.method_6063());
        }
        else {
            // Particles match the server's slam frames 20, 34 and 47 at angles 0, +0.2π and −0.2π;
            // this depends on SLAM and the state reaching this side through tracked data.
            if (this.getState() == AbstractGearGolemEntity.AnimState.getId(AbstractGearGolemEntity.AnimState.SLAM) ) {
                if (getSlam() == 20){
                    spawnHitParticles(0);
                }
                if (getSlam() == 34){
                    spawnHitParticles(Math.PI*0.2);
                }
                if (getSlam() == 47){
                    spawnHitParticles(-Math.PI*0.2);
                }
            }
        }
    }

    public void onSummoned() {
        // Empties the bar.
        this.bossBar.method_5408(0.0f);
    }

    @Override
    public void method_5837(class_3222 player) {
        super.method_5837(player);
        // Each player the golem starts being sent to is added to the bar, and method_5742 removes
        // them again, so only those players see it.
        this.bossBar.method_14088(player);
    }

    @Override
    public void method_5742(class_3222 player) {
        super.method_5742(player);
        this.bossBar.method_14089(player);
    }

    //Attack logic
    private class AttackGoal
            extends class_1366 {
        private final ElderGearGolem entity;
        public AttackGoal() {
            // Moves at speed 1.0; the true flag is passed to the method_1366 superclass as is.
            super(ElderGearGolem.this, 1.0, true);
            this.entity = ElderGearGolem.this;
        }
        @Override
        public void method_6269() {
            super.method_6269();
        }
        @Override
        public boolean method_6264() {
            return super.method_6264();
        }
        @Override
        protected void method_6288(class_1309 target, double squaredDistance) {
            // Melee is skipped while stopAI holds for the state or while a volley runs, so it
            // cannot cut into the SHOOT animation.
            if (AnimState.stopAI(getState()) || getState() == AbstractGearGolemEntity.AnimState.getId(AbstractGearGolemEntity.AnimState.SHOOT)) return;
            super.method_6288(target, squaredDistance);
            double d = this.method_6289(target);
            // Within reach with the cooldown ready, the cooldown restarts before the hit; a landed
            // hit clears the shoot counter, so staying close keeps postponing the volley.
            if (squaredDistance <= d && this.method_28347()) {
                //attack logic
                this.method_28346();
                boolean hit = this.field_6503.method_6121(target);
                if (hit) {
                    setShoot(0);
                }
            } else if (squaredDistance <= d * 3.0) {
                if (this.method_28347()) {
                    this.method_28346();
                }
                //start the attack animation when 5 or fewer cooldown ticks remain
                if (this.method_28348() <= 5) {
                    setState(AbstractGearGolemEntity.AnimState.getId(AbstractGearGolemEntity.AnimState.ATTACK));
                }
            } else {
                this.method_28346();
                setState(AbstractGearGolemEntity.AnimState.getId(AbstractGearGolemEntity.AnimState.NONE));
            }
        }
        @Override
        protected double method_6289(class_1309 entity) {
            // Reach is 4 plus method_17681 of the target: a target with 0.6 gives 4.6, which
            // method_6288 compares with the squared distance.
            return 4.0f + entity.method_17681();
        }
        @Override
        public void method_6270() {
            // Clearing a leftover ATTACK state when the goal stops keeps the attack layer from
            // looping after melee ends.
            super.method_6270();
            if (AnimState.from((this.entity.getState()))== AnimState.ATTACK) {
                this.entity.setState(AbstractGearGolemEntity.AnimState.getId(AbstractGearGolemEntity.AnimState.NONE));
            }
        }
        @Override
        public void method_6268() {
            super.method_6268();
            if (this.entity.method_5968() != null) {
            }
        }
    }
}
