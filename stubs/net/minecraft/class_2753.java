/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.List;

/** DirectionProperty. */
public class class_2753 extends class_2754<class_2350> {
    protected class_2753(String name, List<class_2350> values) {
        super(name, values);
    }

    public static class_2753 method_11844(String name, List<class_2350> values) {
        return new class_2753(name, values);
    }
}
