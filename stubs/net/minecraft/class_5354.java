/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.UUID;
import org.jetbrains.annotations.Nullable;

/** Angerable: an anger timer and whom it is angry at. */
public interface class_5354 {
    int method_29507();

    void method_29514(int angerTime);

    @Nullable
    UUID method_29508();

    void method_29513(@Nullable UUID angryAt);

    void method_29509();

    @Nullable
    class_1309 method_5968();

    default void method_29517(class_2487 nbt) {
        nbt.method_10569("AngerTime", method_29507());
        if (method_29508() != null) nbt.method_10582("AngryAt", method_29508().toString());
    }

    default void method_29512(class_1937 world, class_2487 nbt) {
        method_29514(nbt.method_10550("AngerTime"));
        String angryAt = nbt.method_10558("AngryAt");
        method_29513(angryAt.isEmpty() ? null : UUID.fromString(angryAt));
    }

    /** Anger runs down each tick; when it is gone, so is whom it was at. */
    default void method_29510(class_3218 world, boolean angerPersistent) {
        if (method_29507() > 0) {
            method_29514(method_29507() - 1);
            if (method_29507() == 0) method_29513(null);
        }
    }
}
