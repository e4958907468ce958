/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** ClientPlayerEntity. */
public class class_746 extends class_1657 {
    public class_746(class_638 world) {
        super(world);
    }
}
