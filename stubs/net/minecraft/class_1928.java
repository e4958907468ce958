/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

/** GameRules: each world holds its own value of every registered rule. */
public class class_1928 {
    public static final Map<class_4313<?>, class_4314<?>> RULE_TYPES = new LinkedHashMap<>();
    private final Map<class_4313<?>, class_4315<?>> rules = new HashMap<>();

    public class_1928() {
        RULE_TYPES.forEach((key, type) -> rules.put(key, type.create()));
    }

    public static <T extends class_4315<T>> class_4313<T> register(String name, class_5198 category, class_4314<T> type) {
        class_4313<T> key = new class_4313<>(name, category);
        if (RULE_TYPES.containsKey(key)) throw new IllegalStateException("Duplicate game rule registration for " + name);
        RULE_TYPES.put(key, type);
        return key;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_4315<T>> T method_20746(class_4313<T> key) {
        class_4315<?> rule = rules.get(key);
        // A rule registered after this object was made is created here on first use; Minecraft
        // only looks the key up in the map its constructor filled.
        if (rule == null) {
            class_4314<?> type = RULE_TYPES.get(key);
            if (type == null) throw new IllegalArgumentException("Unknown game rule " + key.name);
            rule = type.create();
            rules.put(key, rule);
        }
        return (T) rule;
    }

    public boolean method_8355(class_4313<class_4310> key) {
        return method_20746(key).method_20753();
    }

    public static final class class_4313<T extends class_4315<T>> {
        final String name;
        private final class_5198 category;

        class_4313(String name, class_5198 category) {
            this.name = name;
            this.category = category;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof class_4313<?> k && k.name.equals(name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static class class_4314<T extends class_4315<T>> {
        private final Supplier<T> factory;

        public class_4314(Supplier<T> factory) {
            this.factory = factory;
        }

        public T create() {
            return factory.get();
        }
    }

    public abstract static class class_4315<T extends class_4315<T>> {
    }

    public static class class_4310 extends class_4315<class_4310> {
        private boolean value;

        public class_4310(boolean value) {
            this.value = value;
        }

        public boolean method_20753() {
            return value;
        }

        public void method_20758(boolean value) {
            // No change callback runs here; Minecraft's setter also takes the server and notifies
            // the rule's listener.
            this.value = value;
        }

        @Override
        public String toString() {
            return Boolean.toString(value);
        }
    }

    public enum class_5198 {
        field_24094
    }
}
