/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.EnumSet;
import org.jetbrains.annotations.Nullable;

/** LookAtEntityGoal: looks at the nearest entity of a class within range. */
public class class_1361 extends class_1352 {
    private final class_1308 mob;
    private final Class<? extends class_1309> targetType;
    private final float range;
    @Nullable
    private class_1297 target;

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) {
        this.mob = mob;
        this.targetType = targetType;
        this.range = range;
        method_6265(EnumSet.of(class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        target = mob.method_37908().method_8390(targetType, mob.method_5829().method_1014(range), e -> e != mob).stream()
                .min(java.util.Comparator.comparingDouble(mob::method_5858)).orElse(null);
        return target != null;
    }

    @Override
    public void method_6268() {
        mob.method_5988().method_6226(target, 10.0F, 10.0F);
    }
}
