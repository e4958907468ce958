/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Criterion: an advancement trigger; this stand-in records each player it fires for. */
public abstract class class_179<T> {
    private final class_2960 id;
    public final List<class_3222> triggered = new ArrayList<>();

    protected class_179(class_2960 id) {
        this.id = id;
    }

    public class_2960 method_794() {
        return id;
    }

    protected void trigger(class_3222 player) {
        triggered.add(player);
    }
}
