/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.EnumSet;

/** MeleeAttackGoal: chases the target and hits it when close enough and the cooldown is over. */
public class class_1366 extends class_1352 {
    protected final class_1314 field_6503;
    private final double speed;
    private final boolean pauseWhenMobIdle;
    private int cooldown;

    public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
        this.field_6503 = mob;
        this.speed = speed;
        this.pauseWhenMobIdle = pauseWhenMobIdle;
        // The third argument is stored but never read, whereas Minecraft uses it to keep chasing a
        // target that is out of reach.
        method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        // In Minecraft, starting also needs a path to the target or the target within reach; here
        // a living target is enough.
        class_1309 target = field_6503.method_5968();
        return target != null && !target.method_29504() && !target.method_31481();
    }

    @Override
    public void method_6269() {
        field_6503.method_19540(true);
        this.cooldown = 0;
    }

    @Override
    public void method_6270() {
        field_6503.method_19540(false);
    }

    @Override
    public void method_6268() {
        class_1309 target = field_6503.method_5968();
        if (target == null) return;
        field_6503.method_5988().method_6226(target, 30.0F, 30.0F);
        // The mob moves by having its velocity set straight toward the target, while Minecraft
        // steers it by pathfinding.
        class_243 step = target.method_19538().method_1020(field_6503.method_19538()).method_18805(1, 0, 1).method_1029().method_1021(field_6503.method_26825(class_5134.field_23719) * speed * 0.1);
        field_6503.method_18800(step.field_1352, field_6503.method_18798().field_1351, step.field_1350);
        this.cooldown = Math.max(cooldown - 1, 0);
        method_6288(target, field_6503.method_47922(target));
    }

    protected void method_6288(class_1309 target, double squaredDistance) {
        if (squaredDistance <= method_6289(target) && method_28347()) {
            method_28346();
            field_6503.method_6104(class_1268.field_5808);
            field_6503.method_6121(target);
        }
    }

    protected void method_28346() {
        this.cooldown = 20;
    }

    protected boolean method_28347() {
        return cooldown <= 0;
    }

    protected int method_28348() {
        return cooldown;
    }

    protected double method_6289(class_1309 entity) {
        return field_6503.method_17681() * 2.0F * field_6503.method_17681() * 2.0F + entity.method_17681();
    }
}
