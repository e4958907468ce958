/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** ServerPlayerEntity. */
public class class_3222 extends class_1657 {
    /** The boss bars sent to this player; a hidden one is not drawn. */
    public final java.util.Set<class_3213> bossBars = new java.util.LinkedHashSet<>();

    public class_3222(class_3218 world) {
        super(world);
        world.method_8503().method_3760().method_14571().add(this);
    }
}
