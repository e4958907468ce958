/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** Stats. */
public class class_3468 {
    public static final class_3448<class_1792> field_15372 = new class_3448<>();
}
