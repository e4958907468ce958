/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** EntityShapeContext. */
public class class_3727 implements class_3726 {
    @Nullable
    private final class_1297 entity;

    public class_3727(@Nullable class_1297 entity) {
        this.entity = entity;
    }

    @Override
    public boolean method_16193() {
        return entity != null && entity.method_5715();
    }

    @Nullable
    public class_1297 method_32480() {
        return entity;
    }
}
