/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** Registries: the host's static registries. */
public class class_7923 {
    public static final class_2378<class_3414> field_41172 = new class_2378<>(class_5321.method_29180(new class_2960("sound_event")));
    /**
     * These defaulted registries are given no default id, while the host's default to air for
     * blocks and items and to pig for entity types.
     */
    public static final class_7922<class_2248> field_41175 = new class_7922<>(class_5321.method_29180(new class_2960("block")));
    public static final class_7922<class_1299<?>> field_41177 = new class_7922<>(class_5321.method_29180(new class_2960("entity_type")));
    public static final class_7922<class_1792> field_41178 = new class_7922<>(class_5321.method_29180(new class_2960("item")));
    public static final class_2378<class_2396<?>> field_41180 = new class_2378<>(class_5321.method_29180(new class_2960("particle_type")));
    public static final class_2378<class_2591<?>> field_41181 = new class_2378<>(class_5321.method_29180(new class_2960("block_entity_type")));
    public static final class_2378<class_1761> field_44687 = new class_2378<>(class_5321.method_29180(new class_2960("item_group")));
}
