/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.function.Predicate;

/** EntityPredicates. */
public final class class_1301 {
    public static final Predicate<class_1297> field_6156 = e -> !(e instanceof class_1657 p && (p.method_7325() || p.method_7337()));
}
