/*
 * Adds the wisp as a natural spawn in the configured biomes and sets its spawn placement rule,
 * after which WispEntity.canMobSpawn decides each attempt. registerEntitySpawn is a checked form
 * of the same addSpawn call for any entity type, and it rejects impossible group sizes before
 * anything is added.
 */
package net.rallazo.wetlands.world.gen;

import java.util.function.Predicate;

import net.rallazo.wetlands.config.WetlandsConfig;
import net.rallazo.wetlands.entity.WetlandsEntities;
import net.rallazo.wetlands.entity.custom.WispEntity;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.minecraft.class_1299;
import net.minecraft.class_1317;
import net.minecraft.class_2902;

public class WetlandsMobgen {
    public static void addEntitySpawn() {
        // Uses the wisp's own spawn group, weight 16 and groups of 0 to 1, with the same biome-id
        // match as the world generation features.
        BiomeModifications.addSpawn(biomeSelectionContext -> WetlandsConfig.biomes.contains(biomeSelectionContext.getBiomeKey().method_29177().toString()),
                WetlandsEntities.WISP_ENTITY.method_5891(), WetlandsEntities.WISP_ENTITY, 16, 0, 1);
        // The placement rule and heightmap type are fixed here; the predicate runs for each
        // candidate spawn.
        class_1317.method_20637(WetlandsEntities.WISP_ENTITY, class_1317.class_1319.field_6317,
                class_2902.class_2903.field_13203, (WispEntity::canMobSpawn));
    }

    private static boolean registerEntitySpawn(
            class_1299<?> type, Predicate<BiomeSelectionContext> predicate, int weight, int minGroupSize, int maxGroupSize
    ) {
        // Negative values, or a minimum above the maximum, throw; a zero weight or a zero minimum
        // adds nothing and returns false. For example, weight 10 with groups of 2 to 4 is added
        // and returns true, while weight 10 with groups of 0 to 1 returns false.
        if (weight < 0) {
            throw new UnsupportedOperationException(
                    "Could not register entity type " + type.method_5882() + ": weight " + weight + " cannot be negative."
            );
        } else if (minGroupSize < 0) {
            throw new UnsupportedOperationException(
                    "Could not register entity type " + type.method_5882() + ": minGroupSize " + minGroupSize + " cannot be negative."
            );
        } else if (maxGroupSize < 0) {
            throw new UnsupportedOperationException(
                    "Could not register entity type " + type.method_5882() + ": maxGroupSize " + maxGroupSize + " cannot be negative."
            );
        } else if (minGroupSize > maxGroupSize) {
            throw new UnsupportedOperationException(
                    "Could not register entity type "
                            + type.method_5882()
                            + ": minGroupSize "
                            + minGroupSize
                            + " cannot be greater than maxGroupSize "
                            + maxGroupSize
                            + "."
            );
        } else if (weight != 0 && minGroupSize != 0) {
            BiomeModifications.addSpawn(predicate, type.method_5891(), type, weight, minGroupSize, maxGroupSize);
            return true;
        } else {
            return false;
        }
    }

}
