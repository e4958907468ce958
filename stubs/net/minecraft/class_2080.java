/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** OnKilledCriterion. */
public class class_2080 extends class_179<Object> {
    public class_2080(class_2960 id) {
        super(id);
    }

    public void method_8990(class_3222 player, class_1297 entity, class_1282 killingDamage) {
        trigger(player);
    }
}
