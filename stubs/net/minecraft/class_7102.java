/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** FrogEntity. */
public class class_7102 extends class_1314 {
    public class_7102(class_1299<? extends class_7102> type, class_1937 world) {
        super(type, world);
    }
}
