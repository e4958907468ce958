/*
 * Attaches four placed features, three ores and a mire lake, to every biome whose id appears in
 * WetlandsConfig.biomes, through the Fabric biome modification hooks. generateOres must run for
 * any of them to be added.
 */
package net.rallazo.wetlands.world.gen;

import net.rallazo.wetlands.config.WetlandsConfig;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

public class WetlandsGeneration {
    /**
     * Each key pairs the placed-feature registry with a wetlands id, such as wetlands:swamp_ore.
     */
    public static final class_5321<class_6796> SWAMP_ORE = class_5321.method_29179(class_7924.field_41245, new class_2960("wetlands", "swamp_ore"));
    public static final class_5321<class_6796> SAPROPEL_ORE = class_5321.method_29179(class_7924.field_41245, new class_2960("wetlands", "sapropel_ore"));
    public static final class_5321<class_6796> PEAT_ORE = class_5321.method_29179(class_7924.field_41245, new class_2960("wetlands", "peat_ore"));
    public static final class_5321<class_6796> MIRE_LAKE = class_5321.method_29179(class_7924.field_41245, new class_2960("wetlands", "mire_lake"));
    public static void generateOres() {
        // The biome id is compared as a namespace:path string, for example minecraft:swamp, so
        // config entries need the full form. The list is read when the selector runs, not at this
        // call.
        BiomeModifications.addFeature(biomeSelectionContext -> WetlandsConfig.biomes.contains(biomeSelectionContext.getBiomeKey().method_29177().toString()),
                class_2893.class_2895.field_13176, SWAMP_ORE);

        BiomeModifications.addFeature(biomeSelectionContext -> WetlandsConfig.biomes.contains(biomeSelectionContext.getBiomeKey().method_29177().toString()),
                class_2893.class_2895.field_13176, SAPROPEL_ORE);

        BiomeModifications.addFeature(biomeSelectionContext -> WetlandsConfig.biomes.contains(biomeSelectionContext.getBiomeKey().method_29177().toString()),
                class_2893.class_2895.field_13176, PEAT_ORE);

        // The lake goes into a different generation step from the three ores.
        BiomeModifications.addFeature(biomeSelectionContext -> WetlandsConfig.biomes.contains(biomeSelectionContext.getBiomeKey().method_29177().toString()),
                class_2893.class_2895.field_13179, MIRE_LAKE);

    }
}
