/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** Fluids. */
public class class_3612 {
    public static final class_3611 field_15906 = new class_3611() {};
    public static final class_3609 field_15910 = new class_3609(5);
    public static final class_3609 field_15908 = new class_3609(30);
}
