/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Criteria: the registered advancement triggers, by id. */
public class class_174 {
    public static final Map<class_2960, class_179<?>> VALUES = new LinkedHashMap<>();
    public static final class_2128 field_1182 = method_767(new class_2128(new class_2960("summoned_entity")));
    public static final class_4711 field_1191 = method_767(new class_4711(new class_2960("placed_block")));

    public static <T extends class_179<?>> T method_767(T criterion) {
        if (VALUES.putIfAbsent(criterion.method_794(), criterion) != null) throw new IllegalArgumentException("Duplicate criterion id " + criterion.method_794());
        return criterion;
    }
}
