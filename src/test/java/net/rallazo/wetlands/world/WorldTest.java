/*
 * Checks biome setup: listed biomes get three ores, the mire lake and wisp spawns.
 * WetlandsConfig.biomes is read when a world's biome is built, and the spawn check refuses a wisp
 * when another is close. features turns one generation step's feature keys into id strings, giving
 * an empty list for a step with none.
 */
package net.rallazo.wetlands.world;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;
import net.fabricmc.loader.ModLoader;
import net.minecraft.class_1299;
import net.minecraft.class_1317;
import net.minecraft.class_1799;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2893;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.rallazo.wetlands.Host;
import net.rallazo.wetlands.config.WetlandsConfig;
import net.rallazo.wetlands.entity.WetlandsEntities;
import net.rallazo.wetlands.entity.custom.WispEntity;
import org.junit.jupiter.api.Test;

class WorldTest {
    private static final class_1299<?> WISP = WetlandsEntities.WISP_ENTITY;

    private static List<String> features(class_1959 biome, class_2893.class_2895 step) {
        return biome.features.getOrDefault(step, List.of()).stream().map(k -> k.method_29177().toString()).toList();
    }

    @Test
    void listedBiomesGetTheOresTheMireLakeAndWisps() {
        for (String id : List.of("minecraft:swamp", "minecraft:mangrove_swamp")) {
            class_1959 biome = Host.serverWorld(id).biome;
            // The ore ids must appear in this order for field_13176; order is part of the check.
            assertEquals(List.of("wetlands:swamp_ore", "wetlands:sapropel_ore", "wetlands:peat_ore"), features(biome, class_2893.class_2895.field_13176), id);
            assertEquals(List.of("wetlands:mire_lake"), features(biome, class_2893.class_2895.field_13179), id);
            assertEquals(List.of(new class_1959.SpawnEntry(WISP, 16, 0, 1)), biome.spawnsOf(WISP.method_5891()), id);
        }
        class_1959 plains = Host.serverWorld("minecraft:plains").biome;
        // Plains gets no features at all and no wisp spawn entries.
        assertTrue(plains.features.isEmpty());
        assertTrue(plains.spawnsOf(WISP.method_5891()).isEmpty());
    }

    @Test
    void biomeListIsReadWhenABiomeIsSetUp() {
        ModLoader.boot();
        // The biome list is static, so it is restored in finally whatever the assertions do.
        Set<String> listed = WetlandsConfig.biomes;
        try {
            WetlandsConfig.biomes = Set.of("minecraft:plains");
            // The biome is built after the list changes, so plains gains the mire lake and swamp,
            // no longer listed, gets no features.
            assertEquals(List.of("wetlands:mire_lake"), features(Host.serverWorld("minecraft:plains").biome, class_2893.class_2895.field_13179));
            assertTrue(Host.serverWorld("minecraft:swamp").biome.features.isEmpty());
        } finally {
            WetlandsConfig.biomes = listed;
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void aWispMayNotSpawnWithinTenBlocksOfAnother() {
        class_3218 world = Host.serverWorld();
        class_1299<WispEntity> type = (class_1299<WispEntity>) WISP;
        class_2338 pos = new class_2338(0, 64, 0);
        // With no other wisp present, a natural spawn at (0, 64, 0) is allowed.
        assertTrue(class_1317.method_20638(type, world, class_3730.NATURAL, pos, world.field_9229));
        // A wisp at x 15.5 is more than ten blocks from the spot, so the check still passes, and
        // the player at x 2.5 does not block it either.
        var far = type.method_5883(world);
        far.method_5814(15.5, 64, 0.5);
        world.method_8649(far);
        Host.player(world, 2.5, 64, 0.5, class_1799.field_8037);
        assertTrue(class_1317.method_20638(type, world, class_3730.NATURAL, pos, world.field_9229));
        // A wisp at x 5.5 is within ten blocks, so the check fails.
        var near = type.method_5883(world);
        near.method_5814(5.5, 64, 0.5);
        world.method_8649(near);
        assertFalse(class_1317.method_20638(type, world, class_3730.NATURAL, pos, world.field_9229));
    }
}
