/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

/** SpawnEggItem: makes its entity type where it is used. */
public class class_1826 extends class_1792 {
    public static final Map<class_1299<?>, class_1826> SPAWN_EGGS = new LinkedHashMap<>();
    private final class_1299<?> type;
    public final int primaryColor;
    public final int secondaryColor;

    public class_1826(class_1299<? extends class_1308> type, int primaryColor, int secondaryColor, class_1792.class_1793 settings) {
        super(settings);
        this.type = type;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        SPAWN_EGGS.put(type, this);
    }

    /** The type named by the stack's EntityTag id, or the egg's own. */
    public class_1299<?> method_8015(@Nullable class_2487 nbt) {
        if (nbt != null && nbt.method_10545("EntityTag")) {
            class_1299<?> named = class_7923.field_41177.method_10223(new class_2960(nbt.method_10562("EntityTag").method_10558("id")));
            if (named != null) return named;
        }
        return type;
    }
}
