/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** BlockTags. */
public final class class_3481 {
    public static final class_6862<class_2248> field_35567 = class_6862.method_40092(class_5321.method_29180(new class_2960("block")), new class_2960("dirt"));
}
