/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** TagKey: a named set of registry values; the host fills the sets when it loads tags. */
public record class_6862<T>(class_5321<? extends class_2378<T>> comp_326, class_2960 comp_327) {
    public static final Map<class_6862<?>, Set<Object>> CONTENTS = new HashMap<>();

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    public boolean contains(T value) {
        return CONTENTS.getOrDefault(this, Set.of()).contains(value);
    }

    public void add(T value) {
        CONTENTS.computeIfAbsent(this, k -> new HashSet<>()).add(value);
    }
}
