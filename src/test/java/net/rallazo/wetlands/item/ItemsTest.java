/*
 * Uses items against a host server world: releasing a wisp from a bottle, firing a rust clump from
 * the cannon, and lighting blocks or placing fire with a sulfur nugget. holding puts a new player
 * at (0, 64, 0) with one item in the chosen hand. released returns the entity the use just added,
 * taken as the last entity of the type in the world's list.
 */
package net.rallazo.wetlands.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_174;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.rallazo.wetlands.Host;
import net.rallazo.wetlands.WetlandsMod;
import net.rallazo.wetlands.WetlandsSounds;
import net.rallazo.wetlands.entity.custom.RustClump;
import net.rallazo.wetlands.entity.custom.WispEntity;
import org.junit.jupiter.api.Test;

class ItemsTest {
    private final class_3218 world = Host.serverWorld();

    /**
     * Depends on the entity list keeping insertion order so the last match is the newest; with no
     * match, found.get(-1) throws.
     */
    private <T extends class_1297> T released(Class<T> type) {
        List<class_1297> found = world.entities().stream().filter(type::isInstance).toList();
        return type.cast(found.get(found.size() - 1));
    }

    private class_3222 holding(class_1792 item, class_1268 hand) {
        class_3222 player = Host.player(world, 0, 64, 0, class_1799.field_8037);
        player.method_6122(hand, new class_1799(item));
        return player;
    }

    @Test
    void aBottledWispIsReleasedBesideTheHandAndLeavesTheBottle() {
        for (class_1268 hand : class_1268.values()) {
            class_3222 player = holding(WetlandsItems.BOTTLED_WISP, hand);
            assertTrue(WetlandsItems.BOTTLED_WISP.method_7836(world, player, hand).method_5467().method_23665());
            WispEntity wisp = released(WispEntity.class);
            // A field_5808 release lands at negative x and the other hand's at non-negative x, so
            // the side follows the hand.
            assertEquals(hand == class_1268.field_5808, wisp.method_23317() < 0);
            // The wisp starts 0.9 above the player's y of 64, with speed 0.6 whose z part exceeds
            // 0.59, so it moves almost entirely along z.
            assertEquals(64.9, wisp.method_23318(), 1.0E-9);
            assertEquals(0.6, wisp.method_18798().method_1033(), 1.0E-6);
            assertTrue(wisp.method_18798().field_1350 > 0.59);
            assertTrue(player.method_5998(hand).method_31574(class_1802.field_8469));
        }
        class_3222 creative = holding(WetlandsItems.BOTTLED_WISP, class_1268.field_5808);
        // With field_7477 set on method_31549, the same use leaves BOTTLED_WISP in the main hand
        // instead of a bottle.
        creative.method_31549().field_7477 = true;
        WetlandsItems.BOTTLED_WISP.method_7836(world, creative, class_1268.field_5808);
        assertTrue(creative.method_6047().method_31574(WetlandsItems.BOTTLED_WISP));
    }

    @Test
    void theOxidizerLaunchesAClumpAndCoolsDownWhileTheRuleSaysSo() {
        class_3222 player = holding(WetlandsItems.RUST_CANNON, class_1268.field_5808);
        assertTrue(WetlandsItems.RUST_CANNON.method_7836(world, player, class_1268.field_5808).method_5467().method_23665());
        RustClump clump = released(RustClump.class);
        // The clump starts 1.0 from the player horizontally, at y 64.9, with speed 1.8, and the
        // shoot sound plays at the centre of its block.
        assertEquals(1.0, Math.hypot(clump.method_23317(), clump.method_23321()), 1.0E-6);
        assertEquals(64.9, clump.method_23318(), 1.0E-9);
        assertEquals(1.8, clump.method_18798().method_1033(), 1.0E-6);
        class_1937.Sound sound = world.sounds.get(world.sounds.size() - 1);
        assertEquals(WetlandsSounds.RUST_CANNON_SHOOT_CUT, sound.sound());
        assertEquals(clump.method_24515().method_46558().method_1022(new net.minecraft.class_243(sound.x(), sound.y(), sound.z())), 0.0, 1.0E-9);
        // The cooldown ends 40 ticks after the current world time.
        assertEquals(world.time + 40, player.method_7357().cooldownEnd(WetlandsItems.RUST_CANNON));

        // With OXCOOLDOWN off, the next shot sets no cooldown; firing from field_5810 sends the
        // clump to positive x, the side opposite field_5808.
        world.method_8450().method_20746(WetlandsMod.OXCOOLDOWN).method_20758(false);
        class_3222 free = holding(WetlandsItems.RUST_CANNON, class_1268.field_5810);
        WetlandsItems.RUST_CANNON.method_7836(world, free, class_1268.field_5810);
        assertTrue(released(RustClump.class).method_23317() > 0);
        assertFalse(free.method_7357().method_7904(WetlandsItems.RUST_CANNON));
    }

    /**
     * Uses the nugget from the main hand against the given face of pos through Host.hit.
     */
    private class_1269 useNugget(class_3222 player, class_2338 pos, class_2350 side) {
        return WetlandsItems.SULFUR_NUGGET.method_7884(new class_1838(player, class_1268.field_5808, Host.hit(pos, side)));
    }

    @Test
    void sulfurLightsCandlesCakesAndCampfires() {
        class_1799 nuggets = new class_1799(WetlandsItems.SULFUR_NUGGET, 5);
        class_3222 player = Host.player(world, 0, 64, 3, nuggets);
        // The three states are placed two blocks apart along x, the last with field_12548 forced
        // false; each use must return field_21466, set field_12548 true and end with field_28391
        // as the newest sound.
        class_2680[] unlit = {class_2246.field_27099.method_9564(), class_2246.field_27140.method_9564(), class_2246.field_17350.method_9564().method_11657(class_2741.field_12548, false)};
        for (int i = 0; i < unlit.length; i++) {
            class_2338 pos = new class_2338(2 * i, 64, 0);
            world.method_8652(pos, unlit[i], 3);
            assertEquals(class_1269.field_21466, useNugget(player, pos, class_2350.field_11036));
            assertTrue(world.method_8320(pos).method_11654(class_2741.field_12548));
            // The stack passed to Host.player is the one counted, so it drops one per use: i = 0
            // leaves 4, i = 2 leaves 2.
            assertEquals(4 - i, nuggets.method_7947());
            assertEquals(class_3417.field_28391, world.sounds.get(world.sounds.size() - 1).sound());
        }
    }

    @Test
    void sulfurSetsFireOnTopOfStoneOrFailsWhereFireCannotGo() {
        class_1799 nuggets = new class_1799(WetlandsItems.SULFUR_NUGGET, 5);
        class_3222 player = Host.player(world, 0, 64, 3, nuggets);
        class_2338 stone = new class_2338(0, 64, 0);
        world.method_8652(stone, class_2246.field_10340.method_9564(), 3);
        assertEquals(class_1269.field_21466, useNugget(player, stone, class_2350.field_11036));
        // Fire appears in the block above the stone's top face, one nugget is spent, and
        // field_1191 records the player.
        assertTrue(world.method_8320(stone.method_10084()).method_27852(class_2246.field_10036));
        assertEquals(4, nuggets.method_7947());
        assertTrue(class_174.field_1191.triggered.contains(player));

        // Once the space above holds stone, the same use returns field_5814 and the count stays at
        // 4.
        world.method_8652(stone.method_10084(), class_2246.field_10340.method_9564(), 3);
        assertEquals(class_1269.field_5814, useNugget(player, stone, class_2350.field_11036));
        assertEquals(4, nuggets.method_7947());
    }
}
