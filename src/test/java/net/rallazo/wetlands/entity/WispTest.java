/*
 * Checks the wisp in a host server world whose time of day the constructor sets to 18000, so every
 * test starts from that value. The tests cover bottling it with a field_8469 item, refusing damage
 * and being removed once the time becomes 1000, sinking unless a block lies below, being pushed by
 * a nearby player, and keeping its WispFlags byte through method_5647 and method_5651.
 */
package net.rallazo.wetlands.entity;

import static net.rallazo.wetlands.entity.GolemTest.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.rallazo.wetlands.Host;
import net.rallazo.wetlands.entity.custom.WispEntity;
import net.rallazo.wetlands.item.WetlandsItems;
import org.junit.jupiter.api.Test;

class WispTest {
    private final class_3218 world = Host.serverWorld();

    WispTest() {
        world.timeOfDay = 18000L;
    }

    /**
     * Each wisp's random source is reseeded to 1 so any random choice it makes during a tick
     * repeats from run to run.
     */
    private WispEntity wisp(double x, double y, double z) {
        WispEntity wisp = spawn(world, WetlandsEntities.WISP_ENTITY, x, y, z);
        wisp.method_6051().method_43052(1L);
        return wisp;
    }

    @Test
    void aGlassBottleBottlesTheWisp() {
        WispEntity wisp = wisp(0, 70, 0);
        class_3222 player = Host.player(world, 1, 70, 0, new class_1799(class_1802.field_8469));
        // The player holds field_8469 in the main hand; after the interaction that hand must hold
        // BOTTLED_WISP and the wisp must be flagged by method_31481.
        wisp.method_5688(player, class_1268.field_5808);
        assertTrue(player.method_6047().method_31574(WetlandsItems.BOTTLED_WISP));
        assertTrue(wisp.method_31481());
    }

    @Test
    void itTakesNoDamageAndTheServerRemovesItByDay() {
        WispEntity wisp = wisp(0, 70, 0);
        // method_5643 returns false and health stays at 1.0, so the 5.0 damage is refused outright
        // rather than absorbed.
        assertFalse(wisp.method_5643(world.method_48963().method_48830(), 5.0F));
        assertEquals(1.0F, wisp.method_6032());
        world.tick();
        // At time 18000 one tick leaves the wisp in place; after switching to 1000, the next tick
        // removes it.
        assertTrue(world.entities().contains(wisp));
        world.timeOfDay = 1000L;
        world.tick();
        assertFalse(world.entities().contains(wisp));
    }

    @Test
    void itSinksOverOpenAirOnly() {
        // The player at x 10 is 10 blocks from each wisp, so the stone is the only difference
        // between them.
        Host.player(world, 10, 70, 0, class_1799.field_8037);
        WispEntity open = wisp(0, 70, 0);
        WispEntity held = wisp(20, 70, 0);
        // The stone is 4 blocks below the wisp at x 20, and it stays within 0.01 of y 70, while
        // the wisp at x 0 with nothing below drops under 69.95 in one tick.
        world.method_8652(new class_2338(20, 66, 0), class_2246.field_10340.method_9564(), 3);
        world.tick();
        assertTrue(open.method_23318() < 69.95);
        assertEquals(70.0, held.method_23318(), 0.01);
    }

    @Test
    void playersWithinEightPushAWispOlderThan25Ticks() {
        world.method_8652(new class_2338(-4, 69, 0), class_2246.field_10340.method_9564(), 3);
        Host.player(world, -4, 70, 0, class_1799.field_8037);
        WispEntity wisp = wisp(0, 70, 0);
        // After field_6012 is set to 25, the first tick leaves the wisp within 0.01 of x 0 and
        // only the second moves it past 0.4, away from the player at x −4.
        wisp.field_6012 = 25;
        world.tick();
        assertEquals(0.0, wisp.method_23317(), 0.01);
        world.tick();
        assertTrue(wisp.method_23317() > 0.4);
    }

    @Test
    void flagsSurviveNbt() {
        WispEntity wisp = wisp(5, 70, 5);
        class_2487 nbt = wisp.method_5647(new class_2487());
        // The byte is overwritten to 1 before loading into a fresh wisp, so the read-back checks a
        // value the wisp did not write itself.
        nbt.method_10567("WispFlags", (byte) 1);
        WispEntity copy = WetlandsEntities.WISP_ENTITY.method_5883(world);
        copy.method_5651(nbt);
        assertEquals(1, copy.method_5647(new class_2487()).method_10571("WispFlags"));
    }
}
