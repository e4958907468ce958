/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** SummonedEntityCriterion. */
public class class_2128 extends class_179<Object> {
    public class_2128(class_2960 id) {
        super(id);
    }

    public void method_9124(class_3222 player, class_1297 entity) {
        trigger(player);
    }
}
