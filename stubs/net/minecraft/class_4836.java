/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** PiglinEntity. */
public class class_4836 extends class_1314 {
    public class_4836(class_1299<? extends class_4836> type, class_1937 world) {
        super(type, world);
    }
}
