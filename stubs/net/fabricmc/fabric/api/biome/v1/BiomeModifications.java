/* Stand-in for Fabric API, which no registry here serves. */
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1959;
import net.minecraft.class_2893;
import net.minecraft.class_5321;
import net.minecraft.class_6796;

/** Modifications are kept when added and applied to each biome when a world's biomes are set up. */
public final class BiomeModifications {
    private static final List<Modification> MODIFICATIONS = new ArrayList<>();

    public static void addFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> placedFeatureKey) {
        MODIFICATIONS.add(new Modification(selector, biome -> {
            String path = "data/" + placedFeatureKey.method_29177().method_12836() + "/worldgen/placed_feature/" + placedFeatureKey.method_29177().method_12832() + ".json";
            // This stub only looks for the feature's JSON file on the classpath, whereas Fabric
            // API resolves the key in the placed-feature registry, so a feature without a bundled
            // file fails here.
            if (BiomeModifications.class.getClassLoader().getResource(path) == null) {
                throw new IllegalStateException("Unknown placed feature " + placedFeatureKey.method_29177());
            }
            biome.features.computeIfAbsent(step, s -> new ArrayList<>()).add(placedFeatureKey);
        }));
    }

    public static void addSpawn(Predicate<BiomeSelectionContext> selector, class_1311 spawnGroup, class_1299<?> entityType, int weight, int minGroupSize, int maxGroupSize) {
        MODIFICATIONS.add(new Modification(selector, biome -> biome.spawns.computeIfAbsent(spawnGroup, g -> new ArrayList<>())
                .add(new class_1959.SpawnEntry(entityType, weight, minGroupSize, maxGroupSize))));
    }

    public static void apply(class_1959 biome) {
        BiomeSelectionContext context = () -> biome.key;
        for (Modification modification : MODIFICATIONS) {
            if (modification.selector.test(context)) modification.action.accept(biome);
        }
    }

    private record Modification(Predicate<BiomeSelectionContext> selector, Consumer<class_1959> action) {
    }
}
