/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** TickCriterion. */
public class class_2135 extends class_179<Object> {
    public class_2135(class_2960 id) {
        super(id);
    }

    public void method_9141(class_3222 player) {
        trigger(player);
    }
}
