/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.EnumSet;

/** WanderAroundGoal: now and then walks toward a random place nearby. */
public class class_1379 extends class_1352 {
    private final class_1314 mob;
    private final double speed;
    private class_243 destination;

    public class_1379(class_1314 mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        method_6265(EnumSet.of(class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        if (mob.method_5968() != null || mob.method_6051().method_43048(120) != 0) return false;
        class_5819 r = mob.method_6051();
        // The goal picks a spot up to 10 blocks away on each horizontal axis, at the same height
        // and without checking that it can be reached, while Minecraft searches for a reachable
        // spot and walks there by pathfinding.
        destination = mob.method_19538().method_1031(r.method_43048(21) - 10, 0, r.method_43048(21) - 10);
        return true;
    }

    @Override
    public boolean method_6266() {
        return destination != null && mob.method_19538().method_1025(destination) > 1.0;
    }

    @Override
    public void method_6268() {
        class_243 step = destination.method_1020(mob.method_19538()).method_18805(1, 0, 1).method_1029().method_1021(mob.method_26825(class_5134.field_23719) * speed * 0.1);
        mob.method_18800(step.field_1352, mob.method_18798().field_1351, step.field_1350);
    }
}
