/*
 * Exercises the rust clump in a host server world. clump spawns one through GolemTest.spawn and
 * gives it a starting motion with method_18800. Each test then advances the world with tick and
 * checks positions, health, block states and recorded sounds. JUnit makes a new instance for each
 * test method, so each test gets its own world from the world field.
 */
package net.rallazo.wetlands.entity;

import static net.rallazo.wetlands.entity.GolemTest.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.class_1282;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5819;
import net.rallazo.wetlands.Host;
import net.rallazo.wetlands.WetlandsSounds;
import net.rallazo.wetlands.entity.custom.GearGolem;
import net.rallazo.wetlands.entity.custom.RustClump;
import org.junit.jupiter.api.Test;

class RustClumpTest {
    private final class_3218 world = Host.serverWorld();

    /**
     * Only the first two motion components come from the arguments and the third is always 0.0, so
     * every clump here moves in the x–y plane.
     */
    private RustClump clump(double x, double y, double z, double vx, double vy) {
        RustClump clump = spawn(world, WetlandsEntities.RUST_CLUMP, x, y, z);
        clump.method_18800(vx, vy, 0.0);
        return clump;
    }

    @Test
    void inFlightItSlowsAndFallsAndSlowsMoreInWater() {
        RustClump air = clump(0, 70, 0, 1.0, 0.0);
        RustClump wet = clump(0, 70, 10, 1.0, 0.0);
        // The block at the wet clump's own position is replaced before the tick, so that clump
        // starts inside field_10382 while the other starts in the world's default block.
        world.method_8652(new class_2338(0, 70, 10), class_2246.field_10382.method_9564(), 3);
        world.tick();
        // After one tick the air clump has moved by its full starting x of 1.0, so the slowing
        // applies to the motion left after the move, not to the step just taken.
        assertEquals(1.0, air.method_23317(), 1.0E-9);
        // Expected motion after one tick: in air 1.0 × 0.99 = 0.99 in x and 0 − 0.1 = −0.1 in y;
        // in field_10382, 1.0 × 0.8 = 0.8 in x with the same −0.1 drop.
        assertEquals(new class_243(0.99, -0.1, 0.0).method_1020(air.method_18798()).method_1033(), 0.0, 1.0E-6);
        assertEquals(new class_243(0.8, -0.1, 0.0).method_1020(wet.method_18798()).method_1033(), 0.0, 1.0E-6);
    }

    @Test
    void hittingAMobDealsSixBesideTheBurst() {
        GearGolem golem = spawn(world, WetlandsEntities.GEAR_GOLEM, 2, 64, 0);
        golem.method_5875(true);
        RustClump clump = clump(0, 65, 0, 1.5, 0.0);
        world.tick();
        assertTrue(clump.method_31481());
        // damageTaken keeps sources in the order they were applied, so entry 0 is the direct hit,
        // whose method_5526 must be the clump itself.
        class_1282 direct = golem.damageTaken.get(0);
        assertEquals(clump, direct.method_5526());
        double distance = golem.method_19538().method_1022(new class_243(0, 65, 0));
        // Expected health is 200 minus 6 for the hit minus a burst share of 4 divided by the
        // distance from (0, 65, 0) to the golem; at a distance of 2 the burst takes 2, leaving
        // 192.
        assertEquals(200.0 - 6.0 - 4.0 / distance, golem.method_6032(), 1.0E-4);
    }

    @Test
    void aBurstHurtsByDistanceAndOxidizesCopperAround() {
        // Each position maps to {state placed before the tick, state expected after the burst
        // unless the draws below leave that position alone}. (2, 64, 0) lies outside the x range
        // −1..1 scanned below and has matching states, so it must stay as placed.
        Map<class_2338, class_2680[]> blocks = new LinkedHashMap<>();
        blocks.put(new class_2338(0, 64, 0), new class_2680[]{class_2246.field_27119.method_9564(), class_2246.field_27118.method_9564()});
        blocks.put(new class_2338(0, 64, 1), new class_2680[]{class_2246.field_27119.method_9564(), class_2246.field_27118.method_9564()});
        blocks.put(new class_2338(0, 64, -1), new class_2680[]{class_2246.field_27116.method_9564(), class_2246.field_27116.method_9564()});
        blocks.put(new class_2338(1, 64, 1), new class_2680[]{class_2246.field_10340.method_9564(), class_2246.field_10340.method_9564()});
        blocks.put(new class_2338(2, 64, 0), new class_2680[]{class_2246.field_27119.method_9564(), class_2246.field_27119.method_9564()});
        blocks.forEach((pos, states) -> world.method_8652(pos, states[0], 3));
        // The clump drops straight down at 1.5 per tick from (0.3, 66, 0.3), while the player
        // stands 2 blocks away along x.
        RustClump clump = clump(0.3, 66, 0.3, 0.0, -1.5);
        class_3222 player = Host.player(world, 2.3, 66, 0.3, class_1799.field_8037);

        // The test replays the burst's draws: a fresh class_5819 with the same seed walks the
        // 3×3×3 cube (x and z −1..1, y 64..66) in x, then y, then z order, one method_43054 per
        // position, and a draw divisible by 7 marks that position as unchanged.
        long seed = 3L;
        class_5819 draws = class_5819.method_43049(seed);
        Set<class_2338> kept = new HashSet<>();
        for (int x = -1; x <= 1; x++) for (int y = 64; y <= 66; y++) for (int z = -1; z <= 1; z++) if (draws.method_43054() % 7 == 0) kept.add(new class_2338(x, y, z));
        // With seed 3, (0, 64, 1) is among the skipped positions, so the check below covers both
        // the unchanged and the changed branch.
        assertTrue(kept.contains(new class_2338(0, 64, 1)));
        // world.field_9229 is reseeded with the same seed just before the tick so the burst makes
        // the same draws as the replay above.
        world.field_9229.method_43052(seed);
        world.tick();

        blocks.forEach((pos, states) -> assertEquals(kept.contains(pos) ? states[0] : states[1], world.method_8320(pos), pos.toString()));
        assertEquals(18.0F, player.method_6032(), 1.0E-4);
        assertTrue(world.sounds.stream().anyMatch(s -> s.sound() == WetlandsSounds.RUST_CLUMP_IMPACT));
        // The clump must be both flagged by method_31481 and gone from the world's entity list.
        assertTrue(clump.method_31481());
        assertFalse(world.entities().contains(clump));
    }
}
