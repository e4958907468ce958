/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** DamageSource: a damage type with what dealt it, who is behind it and where it came from. */
public class class_1282 {
    private final class_6880<class_8110> type;
    @Nullable
    private final class_1297 source;
    @Nullable
    private final class_1297 attacker;
    @Nullable
    private final class_243 position;

    public class_1282(class_6880<class_8110> type, @Nullable class_1297 source, @Nullable class_1297 attacker, @Nullable class_243 position) {
        this.type = type;
        this.source = source;
        this.attacker = attacker;
        this.position = position;
    }

    public class_1282(class_6880<class_8110> type) {
        this(type, null, null, null);
    }

    public class_1282(class_6880<class_8110> type, @Nullable class_1297 source, @Nullable class_1297 attacker) {
        this(type, source, attacker, null);
    }

    @Nullable
    public class_1297 method_5526() {
        return source;
    }

    @Nullable
    public class_1297 method_5529() {
        return attacker;
    }

    /** Where it came from: the given position, or the direct source's position. */
    @Nullable
    public class_243 method_5510() {
        return position != null ? position : source != null ? source.method_19538() : null;
    }

    public boolean method_49708(class_5321<class_8110> key) {
        return type.method_40225(key);
    }

    @Override
    public String toString() {
        return "DamageSource (" + type.comp_349().comp_1242() + ")";
    }
}
