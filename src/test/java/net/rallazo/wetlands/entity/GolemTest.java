/*
 * Drives gear golems and elder gear golems on a server world: summoning from block shapes through
 * the use-block callback, healing and shearing, attacks, arrow hits to the head, crack levels,
 * targeting, NBT round trips, and the elder's timed spawn, shoot and slam phases. Several tests
 * seed an entity's random with a fixed value and predict a roll from a new generator with the same
 * seed, so they depend on the entity drawing that number first. The phase tests count world ticks
 * exactly, so any extra tick shifts the timings they assert.
 */
package net.rallazo.wetlands.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1667;
import net.minecraft.class_174;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2318;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5819;
import net.minecraft.class_7102;
import net.rallazo.wetlands.Host;
import net.rallazo.wetlands.WetlandsMod;
import net.rallazo.wetlands.WetlandsSounds;
import net.rallazo.wetlands.block.WetlandsBlocks;
import net.rallazo.wetlands.entity.custom.AbstractGearGolemEntity.AnimState;
import net.rallazo.wetlands.entity.custom.AbstractGearGolemEntity.Crack;
import net.rallazo.wetlands.entity.custom.ElderGearGolem;
import net.rallazo.wetlands.entity.custom.GearGolem;
import net.rallazo.wetlands.entity.custom.RustClump;
import org.junit.jupiter.api.Test;

class GolemTest {
    /**
     * JUnit creates a new instance for each test method by default, so this field is evaluated
     * again for every test.
     */
    private final class_3218 world = Host.serverWorld();

    static <T extends class_1297> T spawn(class_3218 world, class_1299<T> type, double x, double y, double z) {
        T entity = type.method_5883(world);
        entity.method_5814(x, y, z);
        world.method_8649(entity);
        return entity;
    }

    /**
     * Each world.tick advances the whole world one step, so all entities present move together.
     */
    static void tick(class_3218 world, int ticks) {
        for (int i = 0; i < ticks; i++) world.tick();
    }

    private void floor() {
        // Lays a 17 by 17 square at y 63, so entities spawned at y 64 within 8 blocks of the
        // origin stand on it.
        for (int x = -8; x <= 8; x++) for (int z = -8; z <= 8; z++) world.method_8652(new class_2338(x, 63, z), class_2246.field_10340.method_9564(), 3);
    }

    private class_3222 player(double x) {
        return Host.player(world, x, 64, 0, class_1799.field_8037);
    }

    private static int id(AnimState state) {
        return AnimState.getId(state);
    }

    /** Builds the five-block shape with its head at (0,65,0) and the gear on the given side; arms take the other axis. */
    private static class_3222 shape(class_3218 world, class_2248 body, class_2248 gear, class_2350 gearSide, boolean pumpkin) {
        class_2338 head = new class_2338(0, 65, 0);
        class_2350 arm = gearSide.method_10166() == class_2350.class_2351.field_11048 ? class_2350.field_11043 : class_2350.field_11034;
        // The four body blocks are the head, the block below it and one block on each side along
        // the arm direction. The gear is the fifth block.
        for (class_2338 pos : List.of(head, head.method_10074(), head.method_10093(arm), head.method_10093(arm.method_10153()))) world.method_8652(pos, body.method_9564(), 3);
        // The gear's facing property is set to gearSide, so it points away from the head.
        world.method_8652(head.method_10093(gearSide), gear.method_9564().method_11657(class_2318.field_10927, gearSide), 3);
        // The player stands at (3, 64, 3), clear of the shape, holding either a pumpkin or an
        // empty stack.
        return Host.player(world, 3, 64, 3, pumpkin ? new class_1799(class_2246.field_10147) : class_1799.field_8037);
    }

    private static class_1269 use(class_3222 player) {
        // The interaction targets the top face of the head block, using the main hand.
        return UseBlockCallback.EVENT.invoker().interact(player, player.method_37908(), class_1268.field_5808, Host.hit(new class_2338(0, 65, 0), class_2350.field_11036));
    }

    @Test
    void aPumpkinOnACopperShapeSummonsItsGolem() {
        // Each row lists body block, gear block, gear side and expected golem. The first two rows
        // use the active gear and give a gear golem; the last two use the active broken gear and
        // give an elder.
        Object[][] cases = {{class_2246.field_27119, WetlandsBlocks.GEAR_BLOCK_ACTIVE, class_2350.field_11034, GearGolem.class},
                {class_2246.field_27133, WetlandsBlocks.GEAR_BLOCK_ACTIVE, class_2350.field_11043, GearGolem.class},
                {class_2246.field_27116, WetlandsBlocks.BROKEN_GEAR_BLOCK_ACTIVE, class_2350.field_11039, ElderGearGolem.class},
                {class_2246.field_33407, WetlandsBlocks.BROKEN_GEAR_BLOCK_ACTIVE, class_2350.field_11035, ElderGearGolem.class}};
        for (Object[] c : cases) {
            // Each case gets its own server world, so shapes and golems from earlier cases cannot
            // interfere.
            class_3218 world = Host.serverWorld();
            class_3222 player = shape(world, (class_2248) c[0], (class_2248) c[1], (class_2350) c[2], true);
            assertEquals(class_1269.field_21466, use(player));
            // A successful summon uses up the pumpkin and leaves the hand empty.
            assertTrue(player.method_6047().method_7960());
            class_1297 golem = world.entities().stream().filter(e -> e != player).findFirst().orElseThrow();
            assertInstanceOf((Class<?>) c[3], golem);
            // The golem appears at the centre of the lower body block, raised by 0.05.
            assertEquals(List.of(0.5, 64.05, 0.5), List.of(golem.method_23317(), golem.method_23318(), golem.method_23321()));
            // Every block of the shape within the 3 by 2 by 3 box around the head is cleared.
            for (int x = -1; x <= 1; x++) for (int y = 64; y <= 65; y++) for (int z = -1; z <= 1; z++) assertTrue(world.method_8320(new class_2338(x, y, z)).method_26215());
            assertTrue(class_174.field_1182.triggered.contains(player));
            if (golem instanceof ElderGearGolem elder) {
                assertEquals(id(AnimState.SPAWN), elder.getState());
                assertEquals(80, elder.getInvulnerableTimer());
                class_3213 bar = player.bossBars.iterator().next();
                assertEquals(0.0F, bar.method_5412());
                elder.method_6033(150.0F);
                tick(world, 81);
                // The elder starts in SPAWN with 80 invulnerable ticks and the bar at 0. After 81
                // ticks the bar shows health over 200, so 150 reads as 0.75.
                assertEquals(0.75F, bar.method_5412());
            }
        }
    }

    @Test
    void noGolemWithAnIdleGearOrWithoutAPumpkin() {
        class_3222 idle = shape(world, class_2246.field_27119, WetlandsBlocks.GEAR_BLOCK, class_2350.field_11034, true);
        // With an idle gear, the callback passes and leaves the gear block unchanged.
        assertEquals(class_1269.field_5811, use(idle));
        assertTrue(world.method_8320(new class_2338(1, 65, 0)).method_27852(WetlandsBlocks.GEAR_BLOCK));
        class_3222 empty = shape(world, class_2246.field_27119, WetlandsBlocks.GEAR_BLOCK_ACTIVE, class_2350.field_11034, false);
        assertEquals(class_1269.field_5811, use(empty));
        assertTrue(world.method_8320(new class_2338(0, 65, 0)).method_27852(class_2246.field_27119));
        // Neither failed attempt spawned anything: only the two players exist.
        assertEquals(List.of(idle, empty), world.entities());
    }

    @Test
    void gearGolemHealsOnCopperAndIsShearedOnce() {
        GearGolem golem = spawn(world, WetlandsEntities.GEAR_GOLEM, 0, 64, 0);
        assertEquals(200.0F, golem.method_6032());
        class_1799 ingots = new class_1799(class_1802.field_27022, 2);
        class_3222 player = Host.player(world, 2, 64, 0, ingots);
        // At full health of 200, copper is refused and no ingot is taken.
        assertEquals(class_1269.field_5811, golem.method_5688(player, class_1268.field_5808));
        assertEquals(2, ingots.method_7947());
        golem.method_6033(150.0F);
        // One ingot heals 25, taking the golem from 150 to 175.
        assertEquals(class_1269.field_21466, golem.method_5688(player, class_1268.field_5808));
        assertEquals(175.0F, golem.method_6032());
        assertEquals(1, ingots.method_7947());
        player.method_31549().field_7477 = true;
        golem.method_5688(player, class_1268.field_5808);
        // With field_7477 set on the player's abilities, the next heal reaches 200 without taking
        // an ingot.
        assertEquals(200.0F, golem.method_6032());
        assertEquals(1, ingots.method_7947());

        class_1799 shears = new class_1799(class_1802.field_8868);
        player.method_31549().field_7477 = false;
        player.method_6122(class_1268.field_5808, shears);
        golem.method_6051().method_43052(7L);
        // Seeding the golem with 7 and drawing from a new generator with the same seed predicts
        // how many gear blocks the shearing drops, between 1 and 2.
        int drops = class_5819.method_43049(7L).method_39332(1, 2);
        assertEquals(class_1269.field_5812, golem.method_5688(player, class_1268.field_5808));
        // A second shear is refused because the golem is already uneared.
        assertEquals(class_1269.field_5811, golem.method_5688(player, class_1268.field_5808));
        List<class_1297> items = world.entities().stream().filter(e -> e instanceof class_1542 item && item.method_6983().method_31574(WetlandsBlocks.GEAR_BLOCK.method_8389())).toList();
        assertEquals(drops, items.size());
        assertTrue(golem.getUneared());
        // Shearing costs the shears one point of damage.
        assertEquals(1, shears.method_7919());
    }

    @Test
    void gearGolemAttackRollsItsDamageAndLiftsTheTarget() {
        GearGolem golem = spawn(world, WetlandsEntities.GEAR_GOLEM, 0, 64, 0);
        class_3222 target = player(2);
        golem.method_6051().method_43052(8L);
        // Damage is 7.5 plus a whole number drawn with bound 15 from the same seed, so it lies
        // between 7.5 and 21.5.
        float damage = 7.5F + class_5819.method_43049(8L).method_43048(15);
        assertTrue(golem.method_6121(target));
        assertEquals(20.0F - damage, target.method_6032());
        // The hit sets the target's vertical velocity to 0.6.
        assertEquals(0.6, target.method_18798().field_1351, 1.0E-6);

        floor();
        ElderGearGolem elder = spawn(world, WetlandsEntities.ELDER_GEAR_GOLEM, 0, 64, 4);
        tick(world, 100);
        // With an elder 4 blocks away, the gear golem hurts it within 100 ticks without being told
        // to.
        assertTrue(elder.damageTaken.stream().anyMatch(d -> d.method_5529() == golem));
    }

    private class_1667 arrow(class_3222 owner, class_1297 at, double height) {
        // The arrow starts 1.5 blocks on the −x side of the target, at the given height above its
        // feet.
        class_1667 arrow = spawn(world, class_1299.ARROW, at.method_23317() - 1.5, at.method_23318() + height, at.method_23321());
        arrow.method_7432(owner);
        arrow.method_18800(1.0, 0.0, 0.0);
        // A single world tick, at speed 1 along +x, is enough for the arrow to reach the target.
        world.tick();
        arrow.method_31472();
        return arrow;
    }

    @Test
    void anArrowAtTheHeadStunsAndHitsDoubleAndAKillingOneEarnsDavidSling() {
        floor();
        GearGolem golem = spawn(world, WetlandsEntities.GEAR_GOLEM, 0, 64, 0);
        class_3222 archer = player(-8);
        // An arrow at height 1.0 hits the body, which costs no health and causes no stun.
        arrow(archer, golem, 1.0);
        assertEquals(200.0F, golem.method_6032());
        assertEquals(id(AnimState.NONE), golem.getState());
        arrow(archer, golem, 2.5);
        // An arrow at height 2.5 counts as a head hit: it takes 4 health and starts a stun.
        assertEquals(196.0F, golem.method_6032());
        assertEquals(id(AnimState.STUN), golem.getState());
        assertSame(AnimState.STUN, AnimState.of(golem.getState(), true));
        assertEquals(140, golem.getStun());
        tick(world, 139);
        assertEquals(id(AnimState.STUN), golem.getState());
        world.tick();
        // The stun of 140 ticks still holds after 139 ticks and clears on the 140th.
        assertEquals(id(AnimState.NONE), golem.getState());
        golem.method_5643(world.method_48963().method_48830(), 10.0F);
        // After the stun, a 10-point hit takes exactly 10, so nothing is doubled any more.
        assertEquals(186.0F, golem.method_6032());

        assertFalse(WetlandsMod.HEADSHOT.triggered.contains(archer));
        golem.method_6033(3.0F);
        // At 3 health, the head hit kills the golem and grants the archer the HEADSHOT criterion.
        arrow(archer, golem, 2.5);
        assertTrue(golem.method_29504());
        assertTrue(WetlandsMod.HEADSHOT.triggered.contains(archer));
    }

    @Test
    void crackFollowsTheHealthFraction() {
        GearGolem golem = spawn(world, WetlandsEntities.GEAR_GOLEM, 0, 64, 0);
        float[] health = {200, 132, 131, 66, 65};
        // With a maximum of 200, the LOW crack begins between 132 and 131 and the HIGH crack
        // between 66 and 65.
        Crack[] cracks = {Crack.NONE, Crack.NONE, Crack.LOW, Crack.LOW, Crack.HIGH};
        for (int i = 0; i < health.length; i++) {
            golem.method_6033(health[i]);
            assertEquals(cracks[i], golem.getCrack());
        }
    }

    @Test
    void gearGolemsRefusePlayersAndCreepersAndElderOnesOnlyCreepers() {
        GearGolem gear = spawn(world, WetlandsEntities.GEAR_GOLEM, 0, 64, 0);
        ElderGearGolem elder = spawn(world, WetlandsEntities.ELDER_GEAR_GOLEM, 9, 64, 0);
        // Following the test name, the gear golem refuses the player and creeper types but accepts
        // frogs, while the elder accepts players.
        assertFalse(gear.method_5973(class_1299.field_6097));
        assertFalse(gear.method_5973(class_1299.field_6046));
        assertTrue(gear.method_5973(class_1299.FROG));
        assertTrue(elder.method_5973(class_1299.field_6097));
        assertFalse(elder.method_5973(class_1299.field_6046));
    }

    @Test
    void golemStateSurvivesNbt() {
        GearGolem gear = spawn(world, WetlandsEntities.GEAR_GOLEM, 0, 64, 0);
        gear.setUneared(true);
        gear.setStun(37);
        gear.setState(id(AnimState.STUN));
        GearGolem gearCopy = WetlandsEntities.GEAR_GOLEM.method_5883(world);
        // State is written into a new compound and read into an entity that was never spawned, so
        // only the saved values can set it.
        gearCopy.method_5651(gear.method_5647(new class_2487()));
        assertEquals(List.of(true, 37, id(AnimState.STUN)), List.of(gearCopy.getUneared(), gearCopy.getStun(), gearCopy.getState()));

        ElderGearGolem elder = spawn(world, WetlandsEntities.ELDER_GEAR_GOLEM, 0, 64, 0);
        elder.setInvulTimer(33);
        elder.setShoot(12);
        elder.setSlam(7);
        elder.setIsShoot(true);
        elder.setIsSlam(true);
        ElderGearGolem elderCopy = WetlandsEntities.ELDER_GEAR_GOLEM.method_5883(world);
        elderCopy.method_5651(elder.method_5647(new class_2487()));
        assertEquals(List.of(33, 12, 7, true, true), List.of(elderCopy.getInvulnerableTimer(), elderCopy.getShoot(), elderCopy.getSlam(), elderCopy.isShoot(), elderCopy.isSlam()));
    }

    @Test
    void elderSpawnPhaseRefusesDamageAndBlastsOnceAtFifteen() {
        floor();
        ElderGearGolem elder = spawn(world, WetlandsEntities.ELDER_GEAR_GOLEM, 0, 64, 0);
        elder.method_6051().method_43052(5L);
        elder.setState(id(AnimState.SPAWN));
        elder.setInvulTimer(80);
        class_3222 player = player(2);
        class_7102 frog = spawn(world, class_1299.FROG, -3, 64, 0);
        // While in SPAWN with the timer running, damage is refused.
        assertFalse(elder.method_5643(world.method_48963().method_48830(), 5.0F));
        tick(world, 64);
        assertEquals(20.0F, player.method_6032());
        world.tick();
        assertEquals(15, elder.getInvulnerableTimer());
        // The blast fires on the tick the timer reaches 15, 65 ticks in. It takes 3 health from
        // the player 2 blocks away and leaves the frog 3 blocks away at 8.
        assertEquals(17.0F, player.method_6032(), 1.0E-4);
        assertEquals(8.0F, frog.method_6032(), 1.0E-4);
        tick(world, 14);
        assertEquals(id(AnimState.SPAWN), elder.getState());
        world.tick();
        assertEquals(0, elder.getInvulnerableTimer());
        assertEquals(id(AnimState.NONE), elder.getState());
        // The timer reaches 0 fifteen ticks later and the state returns to NONE. There is no
        // second blast, and the elder is still at its full 200 health.
        assertEquals(17.0F, player.method_6032(), 1.0E-4);
        assertEquals(200.0F, elder.method_6032());
        assertTrue(elder.method_5643(world.method_48963().method_48830(), 5.0F));
    }

    @Test
    void elderWaitsSixtyTicksForAFarTargetThenFiresAVolley() {
        floor();
        ElderGearGolem elder = spawn(world, WetlandsEntities.ELDER_GEAR_GOLEM, 0, 64, 0);
        elder.method_6051().method_43052(5L);
        // The elder is given a target 6 blocks away and waits 60 ticks before entering SHOOT.
        elder.method_5980(player(6));
        tick(world, 59);
        assertFalse(elder.isShoot());
        world.tick();
        assertEquals(id(AnimState.SHOOT), elder.getState());
        List<Integer> sounds = new ArrayList<>(), clumps = new ArrayList<>();
        List<class_1297> seen = new ArrayList<>();
        for (int i = 0; i < 70; i++) {
            int before = world.sounds.size();
            world.tick();
            // The shoot counter is read after the tick in which the sound was played, so the
            // values record the counter as it stands once that tick has finished.
            if (world.sounds.subList(before, world.sounds.size()).stream().anyMatch(s -> s.sound() == WetlandsSounds.RUST_CANNON_SHOOT)) sounds.add(elder.getShoot());
            for (class_1297 e : world.entities()) {
                if (e instanceof RustClump && !seen.contains(e)) {
                    seen.add(e);
                    clumps.add(elder.getShoot());
                }
            }
        }
        assertEquals(List.of(20, 25), sounds);
        // There are two shots: sounds at counter 20 and 25, and clumps first seen at 50 and 55. By
        // 70 ticks the elder is back to NONE.
        assertEquals(List.of(50, 55), clumps);
        assertEquals(id(AnimState.NONE), elder.getState());
        assertFalse(elder.isShoot());
    }

    @Test
    void afterAStunTheElderSlamsAroundItsTarget() {
        floor();
        ElderGearGolem elder = spawn(world, WetlandsEntities.ELDER_GEAR_GOLEM, 0, 64, 0);
        elder.method_6051().method_43052(5L);
        class_3222 target = player(2);
        elder.method_5980(target);
        elder.setStun(1);
        elder.setState(id(AnimState.STUN));
        // A stun of 1 ends on the next tick, and with a target set the elder moves straight to
        // SLAM.
        world.tick();
        assertEquals(id(AnimState.SLAM), elder.getState());
        List<Integer> hits = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            int before = target.damageTaken.size();
            world.tick();
            if (target.damageTaken.size() > before) hits.add(elder.getSlam());
        }
        // Within 50 ticks the target is hit three times, when the slam counter reads 20, 34 and
        // 47.
        assertEquals(List.of(20, 34, 47), hits);
    }

    @Test
    void elderTakesHalfFromGearGolemsAndItsBossBarFollowsTrackingAndHealth() {
        ElderGearGolem elder = spawn(world, WetlandsEntities.ELDER_GEAR_GOLEM, 0, 64, 0);
        GearGolem gear = spawn(world, WetlandsEntities.GEAR_GOLEM, 9, 64, 0);
        class_3222 player = player(-9);
        elder.method_5643(world.method_48963().method_48812(gear), 10.0F);
        // A hit from a gear golem is halved: 10 damage costs 5.
        assertEquals(195.0F, elder.method_6032());
        elder.method_5643(world.method_48963().method_48812(player), 10.0F);
        assertEquals(185.0F, elder.method_6032());

        // A player 9 blocks away already holds the elder's bar after the two hits.
        assertEquals(1, player.bossBars.size());
        elder.method_6033(50.0F);
        world.tick();
        // The bar updates on the next tick to health over 200, so 50 reads as 0.25.
        assertEquals(0.25F, player.bossBars.iterator().next().method_5412());
        player.method_31472();
        // Calling method_31472 on the player removes the bar from that player's set.
        assertTrue(player.bossBars.isEmpty());
    }
}
