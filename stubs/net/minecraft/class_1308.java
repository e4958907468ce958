/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** MobEntity: goals, a target, and a look control. */
public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    private final class_1333 lookControl = new class_1333(this);
    @Nullable
    private class_1309 target;
    private boolean attacking;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        if (world != null && !world.method_8608()) method_5959();
    }

    public static class_5132.class_5133 method_26828() {
        return new class_5132.class_5133().method_26868(class_5134.field_23716, 20.0).method_26868(class_5134.field_23719, 0.7)
                .method_26868(class_5134.field_23718, 0.0).method_26868(class_5134.field_23717, 16.0);
    }

    protected void method_5959() {
    }

    protected void method_5958() {
    }

    @Nullable
    public class_1309 method_5968() {
        return target;
    }

    public void method_5980(@Nullable class_1309 target) {
        this.target = target;
    }

    public boolean method_6510() {
        return attacking;
    }

    public void method_19540(boolean attacking) {
        this.attacking = attacking;
    }

    public class_1333 method_5988() {
        return lookControl;
    }

    @Nullable
    protected class_3414 method_5994() {
        return null;
    }

    /** A player uses the mob; it answers through its own interaction. */
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return method_5992(player, hand);
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    public double method_47922(class_1309 target) {
        return method_5858(target);
    }

    /** On the server, the goal selectors and the mob's own tick run before its motion; every 5 ticks its goal controls are enabled again. */
    @Override
    public void method_5773() {
        if (!field_6002.method_8608() && !method_31481()) {
            field_6185.method_6275();
            field_6201.method_6275();
            method_5958();
        }
        super.method_5773();
        if (!field_6002.method_8608() && field_6012 % 5 == 0) {
            for (class_1352.class_4134 control : new class_1352.class_4134[]{class_1352.class_4134.field_18405, class_1352.class_4134.field_18407, class_1352.class_4134.field_18406}) field_6201.method_6276(control, true);
        }
    }
}
