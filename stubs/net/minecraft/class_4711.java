/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** ItemCriterion. */
public class class_4711 extends class_179<Object> {
    public class_4711(class_2960 id) {
        super(id);
    }

    public void method_23889(class_3222 player, class_2338 pos, class_1799 stack) {
        trigger(player);
    }
}
