/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** MobSpawnerBlockEntity. */
public class class_2636 extends class_2586 {
    private final class_1917 logic = new class_1917();

    public class_2636(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    public class_1917 method_11390() {
        return logic;
    }
}
