/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** DataTracker: the tracked values of one entity. */
public class class_2945 {
    private static final Map<Class<?>, Integer> NEXT_IDS = new HashMap<>();
    private final class_1297 entity;
    private final Map<Integer, Object> values = new HashMap<>();

    public class_2945(class_1297 entity) {
        this.entity = entity;
    }

    /** Ids follow on from those the superclasses registered. */
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
        int id = NEXT_IDS.computeIfAbsent(entityClass, c -> {
            int next = 0;
            for (Class<?> s = c.getSuperclass(); s != null; s = s.getSuperclass()) {
                if (NEXT_IDS.containsKey(s)) {
                    next = NEXT_IDS.get(s);
                    break;
                }
            }
            return next;
        });
        // Minecraft throws here once an id passes 254; this stub hands out ids with no upper
        // limit.
        NEXT_IDS.put(entityClass, id + 1);
        return new class_2940<>(id, handler);
    }

    public <T> void method_12784(class_2940<T> key, T value) {
        if (values.containsKey(key.method_12713())) throw new IllegalArgumentException("Duplicate id value for " + key.method_12713());
        values.put(key.method_12713(), value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        if (!values.containsKey(key.method_12713())) throw new IllegalArgumentException("Unknown tracked data " + key.method_12713() + " for " + entity);
        return (T) values.get(key.method_12713());
    }

    /**
     * Minecraft stores a changed value, marks it dirty and tells the entity, but this stub just
     * overwrites it.
     */
    public <T> void method_12778(class_2940<T> key, T value) {
        method_12789(key);
        values.put(key.method_12713(), value);
    }
}
