/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

/** Registry: entries by id, in the order they were registered. */
public class class_2378<T> implements Iterable<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new LinkedHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.byId.containsKey(id)) throw new IllegalStateException("Duplicate id " + id + " in " + registry.key.method_29177());
        registry.byId.put(id, entry);
        registry.ids.put(entry, id);
        return entry;
    }

    public T method_10223(class_2960 id) {
        // An unknown id gives null here, whereas the game's block registry, whose default is air,
        // gives air.
        return byId.get(id);
    }

    public class_2960 method_10221(T entry) {
        return ids.get(entry);
    }

    /** The entry of a key, which must be registered. */
    public class_6880.class_6883<T> method_40290(class_5321<T> entryKey) {
        T value = byId.get(entryKey.method_29177());
        if (value == null) throw new IllegalStateException("Missing key in " + key.method_29177() + ": " + entryKey.method_29177());
        return new class_6880.class_6883<>(entryKey, value);
    }

    public Map<class_2960, T> entries() {
        return byId;
    }

    @Override
    public Iterator<T> iterator() {
        return byId.values().iterator();
    }
}
