/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** StatusEffects. */
public final class class_1294 {
    public static final class_1291 field_5919 = new class_1291("blindness");
}
