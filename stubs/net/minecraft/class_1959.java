/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;

/** Biome: its key, the placed features of each generation step and the spawn entries of each group. */
public class class_1959 {
    public final class_5321<class_1959> key;
    public final Map<class_2893.class_2895, List<class_5321<class_6796>>> features = new EnumMap<>(class_2893.class_2895.class);
    public final Map<class_1311, List<SpawnEntry>> spawns = new EnumMap<>(class_1311.class);

    public class_1959(class_5321<class_1959> key) {
        this.key = key;
    }

    /** A biome as a world sets it up: the mods' biome modifications are applied to it. */
    public static class_1959 create(String id) {
        class_1959 biome = new class_1959(class_5321.method_29179(class_7924.BIOME, new class_2960(id)));
        BiomeModifications.apply(biome);
        return biome;
    }

    public List<SpawnEntry> spawnsOf(class_1311 group) {
        return spawns.getOrDefault(group, new ArrayList<>());
    }

    public record SpawnEntry(class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
    }
}
