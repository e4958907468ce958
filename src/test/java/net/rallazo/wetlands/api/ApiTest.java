/*
 * Exercises the static helpers of WetlandsAPI on a server world from Host. JUnit creates a new
 * test instance for each test method by default, so every test gets its own world from the field
 * initializer. getOxidizedBlock maps a state and a level to another state, and getExtinguishable
 * gives the state a block becomes when put out. getFrontBlockPos returns a neighbouring position,
 * and isPlayerInMire checks the block at the player's eye.
 */
package net.rallazo.wetlands.api;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2482;
import net.minecraft.class_2510;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2760;
import net.minecraft.class_2771;
import net.minecraft.class_2778;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.rallazo.wetlands.Host;
import net.rallazo.wetlands.block.WetlandsBlocks;
import org.junit.jupiter.api.Test;

class ApiTest {
    private final class_3218 world = Host.serverWorld();

    @Test
    void oxidizingMovesCopperAlongItsStagesKeepingShape() {
        // Block states are shared instances, so assertSame checks the whole result, including that
        // no property was dropped on the way.
        assertSame(class_2246.field_27118.method_9564(), WetlandsAPI.getOxidizedBlock(class_2246.field_27119.method_9564(), 1));
        assertSame(class_2246.field_27121.method_9564(), WetlandsAPI.getOxidizedBlock(class_2246.field_27123.method_9564(), 3));
        // The slab carries TOP and a true class_2482.field_11502, and the expected state carries
        // the same, so both values must pass to the new stage.
        class_2680 slab = class_2246.field_27132.method_9564().method_11657(class_2482.field_11501, class_2771.TOP).method_11657(class_2482.field_11502, true);
        assertSame(class_2246.field_27130.method_9564().method_11657(class_2482.field_11501, class_2771.TOP).method_11657(class_2482.field_11502, true),
                WetlandsAPI.getOxidizedBlock(slab, 2));
        class_2680 stairs = class_2246.field_27127.method_9564().method_11657(class_2510.field_11571, class_2350.field_11034)
                .method_11657(class_2510.field_11572, class_2760.TOP).method_11657(class_2510.field_11565, class_2778.OUTER_LEFT).method_11657(class_2510.field_11573, true);
        assertSame(class_2246.field_27126.method_9564().method_11657(class_2510.field_11571, class_2350.field_11034).method_11657(class_2510.field_11572, class_2760.TOP)
                .method_11657(class_2510.field_11565, class_2778.OUTER_LEFT).method_11657(class_2510.field_11573, true), WetlandsAPI.getOxidizedBlock(stairs, 1));
    }

    @Test
    void oxidizingRefusesLevelsOutsideZeroToThreeAndOtherBlocks() {
        class_2680 copper = class_2246.field_27119.method_9564();
        // Levels -1 and 4 fall outside 0 to 3 and return the very input state. So does
        // field_10340, which has no stages, even with a valid level.
        assertSame(copper, WetlandsAPI.getOxidizedBlock(copper, -1));
        assertSame(copper, WetlandsAPI.getOxidizedBlock(copper, 4));
        assertSame(class_2246.field_10340.method_9564(), WetlandsAPI.getOxidizedBlock(class_2246.field_10340.method_9564(), 2));
    }

    @Test
    void extinguishingPutsOutCandlesAndCampfiresAndRemovesFire() {
        class_2680 candles = class_2246.field_27099.method_9564().method_11657(class_2741.CANDLES, 3).method_11657(class_2741.field_12548, true);
        // Only the lit flag changes; the count of 3 candles must survive.
        assertSame(candles.method_11657(class_2741.field_12548, false), WetlandsAPI.getExtinguishable(candles));
        class_2680 campfire = class_2246.field_17350.method_9564().method_11657(class_2741.field_12548, true);
        assertSame(campfire.method_11657(class_2741.field_12548, false), WetlandsAPI.getExtinguishable(campfire));
        // Fire has no lit flag, so putting it out turns it into field_10124.
        assertSame(class_2246.field_10124.method_9564(), WetlandsAPI.getExtinguishable(class_2246.field_10036.method_9564()));
        assertSame(class_2246.field_10340.method_9564(), WetlandsAPI.getExtinguishable(class_2246.field_10340.method_9564()));
    }

    @Test
    void frontPositionIsTheNeighbourTheFacingOrGivenDirectionPointsAt() {
        class_2338 pos = new class_2338(3, 64, 3);
        world.method_8501(pos, WetlandsBlocks.FUME_TRAP.method_9564().method_11657(class_2741.field_12525, class_2350.field_11039));
        // The placed trap faces field_11039, and the result (2,64,3) is one step down in x from
        // (3,64,3). When a direction is given it wins over the facing, and field_11033 gives
        // (3,63,3).
        assertEquals(new class_2338(2, 64, 3), WetlandsAPI.getFrontBlockPos(world, pos));
        assertEquals(new class_2338(3, 63, 3), WetlandsAPI.getFrontBlockPos(world, pos, class_2350.field_11033));
    }

    @Test
    void playerIsInMireOnlyWhenTheBlockAtEyeHeightIsMire() {
        world.method_8501(new class_2338(0, -1, 0), WetlandsBlocks.MIRE_BLOCK.method_9564());
        // The mire fills y -1 to 0. With a standing eye height near 1.6, feet at -2.0 or -2.6 put
        // the eye inside that block. Feet at -1.0 leave the body inside the mire's block but lift
        // the eye to about 0.6, above it, and only the eye counts.
        class_3222 player = Host.player(world, 0.5, -2.0, 0.5, class_1799.field_8037);
        assertTrue(WetlandsAPI.isPlayerInMire(player));
        player.method_5814(0.5, -2.6, 0.5);
        assertTrue(WetlandsAPI.isPlayerInMire(player));
        player.method_5814(0.5, -1.0, 0.5);
        assertFalse(WetlandsAPI.isPlayerInMire(player));
    }
}
