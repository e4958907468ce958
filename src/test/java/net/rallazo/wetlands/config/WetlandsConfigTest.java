/*
 * Checks that WetlandsConfig.load reads config/wetlands.properties, relative to the working
 * directory, to choose which biomes receive the SWAMP_ORE feature and to set the
 * enableGolemBossBar switch. selected builds a biome by name and looks for the feature under one
 * generation step. bossBarShown hands a player to a new elder golem and reports whether any of
 * that player's boss bars answers true to method_14093. After each test, restoreDefaults deletes
 * the file and loads again, which writes the defaults back.
 */
package net.rallazo.wetlands.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.class_1959;
import net.minecraft.class_2893;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.rallazo.wetlands.Host;
import net.rallazo.wetlands.entity.WetlandsEntities;
import net.rallazo.wetlands.entity.custom.ElderGearGolem;
import net.rallazo.wetlands.world.gen.WetlandsGeneration;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class WetlandsConfigTest {
    private static final Path FILE = Path.of("config", "wetlands.properties");
    /**
     * JUnit creates a new instance for each test method by default, so this field is evaluated
     * again for every test.
     */
    private final class_3218 world = Host.serverWorld();

    @AfterEach
    void restoreDefaults() throws Exception {
        Files.deleteIfExists(FILE);
        WetlandsConfig.load();
    }

    private static boolean selected(String biome) {
        // A biome with no feature list for that step counts as not selected, because the lookup
        // falls back to an empty list.
        return class_1959.create(biome).features.getOrDefault(class_2893.class_2895.field_13176, List.of()).contains(WetlandsGeneration.SWAMP_ORE);
    }

    private boolean bossBarShown() {
        ElderGearGolem golem = WetlandsEntities.ELDER_GEAR_GOLEM.method_5883(world);
        class_3222 player = Host.player(world, 0, 0, 0, new class_1799(class_1802.field_8162));
        golem.method_5837(player);
        return player.bossBars.stream().anyMatch(bar -> bar.method_14093());
    }

    @Test
    void theFileChoosesTheBiomesAndHidesTheBossBar() throws Exception {
        Files.createDirectories(FILE.getParent());
        // The spaces around the equals sign and the comma must be ignored, since both biomes are
        // then expected to be selected.
        Files.writeString(FILE, "biomes = minecraft:plains , minecraft:forest\nenableGolemBossBar=false\n");
        WetlandsConfig.load();
        assertTrue(selected("minecraft:plains"));
        assertTrue(selected("minecraft:forest"));
        assertFalse(selected("minecraft:swamp"));
        assertFalse(bossBarShown());
    }

    @Test
    void aMissingFileIsWrittenWithTheDefaultsAndAMissingKeyKeepsItsDefault() throws Exception {
        Files.deleteIfExists(FILE);
        WetlandsConfig.load();
        assertTrue(Files.exists(FILE));
        assertTrue(selected("minecraft:swamp"));
        assertTrue(selected("minecraft:mangrove_swamp"));
        assertTrue(bossBarShown());

        // Only the biomes key is present, so enableGolemBossBar must fall back to its default of
        // showing the bar.
        Files.writeString(FILE, "biomes=minecraft:plains\n");
        WetlandsConfig.load();
        // The list holds exactly plains, so the swamp defaults are replaced rather than merged.
        assertEquals(List.of("minecraft:plains"), List.copyOf(WetlandsConfig.biomes));
        assertTrue(bossBarShown());
    }
}
