/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** BiomeKeys. */
public final class class_1972 {
    public static final class_5321<class_1959> field_9471 = class_5321.method_29179(class_7924.BIOME, new class_2960("swamp"));
}
