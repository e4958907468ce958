/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.function.Predicate;

/** ProjectileUtil. */
public final class class_1675 {
    /** The first block or entity on the path the entity moves along this tick. */
    public static class_239 method_49997(class_1297 entity, Predicate<class_1297> predicate) {
        class_243 from = entity.method_19538();
        class_243 to = from.method_1019(entity.method_18798());
        class_1937 world = entity.method_37908();
        class_239 hit = class_3959.raycast(world, from, to, class_3959.class_242.NONE);
        if (hit.method_17783() != class_239.class_240.field_1333) to = hit.method_17784();
        class_3966 entityHit = null;
        double best = Double.MAX_VALUE;
        for (class_1297 other : world.method_8335(entity, entity.method_5829().method_1012(to.field_1352 - from.field_1352, to.field_1351 - from.field_1351, to.field_1350 - from.field_1350).method_1014(1.0))) {
            if (!predicate.test(other)) continue;
            java.util.Optional<class_243> at = other.method_5829().method_1014(0.3).method_992(from, to);
            if (at.isPresent() && from.method_1025(at.get()) < best) {
                best = from.method_1025(at.get());
                entityHit = new class_3966(other, at.get());
            }
        }
        return entityHit != null ? entityHit : hit;
    }
}
