/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** MapColor. */
public class class_3620 {
    public static final class_3620 field_16020 = new class_3620(0x993333);
    public final int color;

    public class_3620(int color) {
        this.color = color;
    }
}
