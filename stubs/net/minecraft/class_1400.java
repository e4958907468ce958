/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.function.Predicate;
import org.jetbrains.annotations.Nullable;

/** ActiveTargetGoal: targets the nearest living entity of a class within follow range that the mob may target. */
public class class_1400<T extends class_1309> extends class_1352 {
    private final class_1308 mob;
    private final Class<T> targetClass;
    private final int reciprocalChance;
    @Nullable
    private final Predicate<class_1309> predicate;

    /**
     * The visibility and navigation flags are ignored here, so targets behind walls or out of
     * reach count, unlike in Minecraft.
     */
    public class_1400(class_1308 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility, boolean checkCanNavigate, @Nullable Predicate<class_1309> predicate) {
        this.mob = mob;
        this.targetClass = targetClass;
        this.reciprocalChance = reciprocalChance;
        this.predicate = predicate;
        method_6265(EnumSet.of(class_4134.TARGET));
    }

    @Nullable
    private T find() {
        double range = mob.method_26825(class_5134.field_23717);
        // The search box reaches the follow range in every direction, while Minecraft's box
        // reaches only 4 blocks up and down.
        return mob.method_37908().method_8390(targetClass, mob.method_5829().method_1014(range), e -> e != mob && !e.method_29504()
                        && mob.method_5973(e.method_5864()) && (predicate == null || predicate.test(e)) && !(e instanceof class_1657 p && p.method_7337()))
                .stream().min(Comparator.comparingDouble(mob::method_5858)).orElse(null);
    }

    @Override
    public boolean method_6264() {
        if (mob.method_5968() != null || reciprocalChance > 0 && mob.method_6051().method_43048(reciprocalChance) != 0) return false;
        return find() != null;
    }

    @Override
    public void method_6269() {
        mob.method_5980(find());
    }
}
