/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.EnumSet;

/** RevengeGoal: targets whoever last hurt the mob. */
public class class_1399 extends class_1352 {
    private final class_1314 mob;
    private final Class<?>[] noRevengeTypes;

    public class_1399(class_1314 mob, Class<?>... noRevengeTypes) {
        this.mob = mob;
        this.noRevengeTypes = noRevengeTypes;
        method_6265(EnumSet.of(class_4134.TARGET));
    }

    @Override
    public boolean method_6264() {
        class_1282 source = mob.lastDamageSource;
        // The goal starts whenever the last attacker is not already the target, while Minecraft
        // starts only once for each new hit, tracked by the time of the last attack.
        if (source == null || !(source.method_5529() instanceof class_1309 attacker) || attacker.method_31481() || attacker == mob.method_5968()) return false;
        for (Class<?> type : noRevengeTypes) if (type.isInstance(attacker)) return false;
        return mob.method_5973(attacker.method_5864());
    }

    @Override
    public void method_6269() {
        mob.method_5980((class_1309) mob.lastDamageSource.method_5529());
    }
}
