/*
 * Tests two tick handlers. On the server, FIND_SWAMP records players standing in a listed biome.
 * On the client, while WetlandsMod.isNight is true in a swamp, one of four swamp calls plays at
 * the player on a fixed period. Both read static state, FIND_SWAMP.triggered and isNight, which
 * the tests set or read directly.
 */
package net.rallazo.wetlands.event;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.rallazo.wetlands.Host;
import net.rallazo.wetlands.WetlandsMod;
import net.rallazo.wetlands.WetlandsSounds;
import org.junit.jupiter.api.Test;

class EventTest {
    @Test
    void eachServerTickGivesFindSwampToPlayersInAListedBiomeOnly() {
        class_3218 world = Host.serverWorld();
        // Only column x 100 becomes plains; the player at x 0 stays in the world's default biome.
        world.setBiome(100, 0, "minecraft:plains");
        class_3222 inSwamp = Host.player(world, 0.5, 64, 0.5, class_1799.field_8037);
        class_3222 elsewhere = Host.player(world, 100.5, 64, 0.5, class_1799.field_8037);
        world.method_8503().tick();
        world.method_8503().tick();
        List<class_3222> triggered = WetlandsMod.FIND_SWAMP.triggered;
        // Two server ticks give exactly two entries for the player at x 0, one per tick, and none
        // for the player at x 100.
        assertEquals(2, Collections.frequency(triggered, inSwamp));
        assertFalse(triggered.contains(elsewhere));
    }

    /** Ticks the client n times and gives the sounds its world recorded meanwhile. */
    private static List<class_1937.Sound> tick(class_310 client, int n) {
        // The list is cleared first and copied at the end, so the result holds only this call's
        // sounds and later ticks cannot change it.
        client.field_1687.sounds.clear();
        for (int i = 0; i < n; i++) client.tick();
        return List.copyOf(client.field_1687.sounds);
    }

    @Test
    void swampCallsPlayAtNightInASwampOnceEvery2401Ticks() {
        class_310 client = Host.client("minecraft:swamp");
        WetlandsMod.isNight = true;
        // The handler counts across clients; tick until its count is spent, when a call plays.
        for (int i = 0; i <= 2400 && client.field_1687.sounds.isEmpty(); i++) client.tick();
        class_1937.Sound call = client.field_1687.sounds.get(0);
        assertTrue(Set.of(WetlandsSounds.SWAMP_CALLING_1, WetlandsSounds.SWAMP_CALLING_2, WetlandsSounds.SWAMP_CALLING_3, WetlandsSounds.SWAMP_CALLING_4).contains(call.sound()));
        // The call plays at the centre of the client player's block, and that same player is
        // passed as except.
        assertSame(client.field_1724, call.except());
        assertEquals(client.field_1724.method_24515().method_46558(), new net.minecraft.class_243(call.x(), call.y(), call.z()));
        assertEquals(List.of(class_3419.field_15256, 2.0F, 1.0F), List.of(call.category(), call.volume(), call.pitch()));
        // After a call, 2400 ticks stay silent and the 2401st plays the next one, which sets the
        // period at 2401 ticks.
        assertTrue(tick(client, 2400).isEmpty());
        assertEquals(1, tick(client, 1).size());

        WetlandsMod.isNight = false;
        // With isNight false a whole period passes without a call; a plains client with isNight
        // back on is silent as well.
        assertTrue(tick(client, 2401).isEmpty());
        WetlandsMod.isNight = true;
        class_310 plains = Host.client("minecraft:plains");
        assertTrue(tick(plains, 2401).isEmpty());
    }
}
