/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

/** StateManager: every state of an owner, one for each combination of its property values. */
public class class_2689<O, S extends class_2688<O, S>> {
    private final List<S> states = new ArrayList<>();

    private class_2689(O owner, List<class_2769<?>> properties, BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
        Map<Map<class_2769<?>, Comparable<?>>, S> table = new HashMap<>();
        List<Map<class_2769<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new LinkedHashMap<>());
        // Combinations follow the order in which properties were added; the host sorts properties
        // by name first.
        for (class_2769<?> property : properties) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> combination : combinations) {
                for (Comparable<?> value : property.method_11898()) {
                    Map<class_2769<?>, Comparable<?>> extended = new LinkedHashMap<>(combination);
                    extended.put(property, value);
                    next.add(extended);
                }
            }
            combinations = next;
        }
        for (Map<class_2769<?>, Comparable<?>> values : combinations) {
            S state = factory.apply(owner, values);
            state.table = table;
            table.put(values, state);
            states.add(state);
        }
    }

    public S method_11664() {
        return states.get(0);
    }

    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        /**
         * Keeps properties in the order added and accepts repeats, unlike the host's builder,
         * which rejects duplicate or invalid names.
         */
        public class_2689.class_2690<O, S> method_11667(class_2769<?>... added) {
            properties.addAll(List.of(added));
            return this;
        }

        public class_2689<O, S> method_11668(BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
            return new class_2689<>(owner, properties, factory);
        }
    }
}
