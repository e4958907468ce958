/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** DamageSources: the host's sources of damage, on its damage type registry. */
public class class_8109 {
    private final class_2378<class_8110> registry;

    public class_8109(class_5455 registryManager) {
        this.registry = registryManager.method_30530(class_7924.field_42534);
    }

    public class_1282 create(class_5321<class_8110> key, @Nullable class_1297 source, @Nullable class_1297 attacker) {
        return new class_1282(registry.method_40290(key), source, attacker);
    }

    /**
     * Each call builds a new source, while the host's DamageSources builds these entity-free
     * sources once and returns the same object every time.
     */
    public class_1282 method_48830() {
        return create(class_8111.field_42345, null, null);
    }

    public class_1282 method_48827() {
        return create(class_8111.field_42336, null, null);
    }

    public class_1282 method_48820() {
        return create(class_8111.field_42333, null, null);
    }

    public class_1282 method_48834() {
        return create(class_8111.field_42334, null, null);
    }

    public class_1282 method_48812(class_1309 attacker) {
        return create(class_8111.field_42335, attacker, attacker);
    }

    public class_1282 method_48800(class_1297 source, @Nullable class_1309 attacker) {
        return create(class_8111.field_42337, source, attacker);
    }
}
