/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** ParticleTypes: the host's own particle types that the mod adds. */
public class class_2398 {
    public static final class_2396<class_2388> field_11206 = new class_2396<>(false) {};
    public static final class_2396<class_2390> DUST = new class_2396<>(false) {};
    public static final class_2400 field_11232 = new class_2400(false);
    public static final class_2400 field_11247 = new class_2400(false);
    public static final class_2400 field_11204 = new class_2400(false);
    public static final class_2400 field_11237 = new class_2400(false);
    public static final class_2400 field_11251 = new class_2400(false);
}
