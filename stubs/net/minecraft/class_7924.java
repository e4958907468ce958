/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** RegistryKeys: the keys that name the registries. */
public class class_7924 {
    public static final class_5321<class_2378<class_6796>> field_41245 = class_5321.method_29180(new class_2960("worldgen/placed_feature"));
    public static final class_5321<class_2378<class_8110>> field_42534 = class_5321.method_29180(new class_2960("damage_type"));
    public static final class_5321<class_2378<class_1959>> BIOME = class_5321.method_29180(new class_2960("worldgen/biome"));
}
