/*
 * Loads two settings from a properties file into static fields that other code reads directly.
 * Until load() runs, the fields hold the built-in defaults. After it runs, they hold the file's
 * values, and any key absent from the file falls back to those same defaults. The biome setting is
 * one comma-separated string that is split and trimmed into an ordered set.
 */
package net.rallazo.wetlands.config;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

/**
 * The mod's settings, read from config/wetlands.properties under the game directory. A missing
 * file is written with the defaults; a key missing from the file keeps its default.
 */
public class WetlandsConfig {
    private static final Path FILE = Path.of("config", "wetlands.properties");
    private static final String DEFAULT_BIOMES = "minecraft:swamp, minecraft:mangrove_swamp";

    /** Biome ids in the full "namespace:path" form. */
    public static Set<String> biomes = parseBiomes(DEFAULT_BIOMES);
    public static boolean enableGolemBossBar = true;

    public static void load() {
        Properties properties = new Properties();
        try {
            if (Files.exists(FILE)) {
                try (Reader reader = Files.newBufferedReader(FILE)) {
                    properties.load(reader);
                }
            } else {
                properties.setProperty("biomes", DEFAULT_BIOMES);
                properties.setProperty("enableGolemBossBar", "true");
                Files.createDirectories(FILE.getParent());
                try (Writer writer = Files.newBufferedWriter(FILE)) {
                    properties.store(writer, "Wetlands settings");
                }
            }
        } catch (IOException e) {
            // Any read or write failure aborts load before either field is assigned, so both keep
            // whatever values they held before.
            throw new RuntimeException("Could not read " + FILE, e);
        }
        biomes = parseBiomes(properties.getProperty("biomes", DEFAULT_BIOMES));
        // Boolean.parseBoolean gives true only for "true" in any letter case, so a value such as
        // "yes" turns the boss bar off.
        enableGolemBossBar = Boolean.parseBoolean(properties.getProperty("enableGolemBossBar", "true"));
    }

    private static Set<String> parseBiomes(String list) {
        Set<String> ids = new LinkedHashSet<>();
        for (String id : list.split(",")) {
            // Blank pieces are dropped, and the set removes repeats while keeping first-seen
            // order: "a, ,b,a" gives [a, b].
            if (!id.isBlank()) ids.add(id.trim());
        }
        return ids;
    }
}
