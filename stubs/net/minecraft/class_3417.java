/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** SoundEvents: the host's sounds that the mod plays (the constants file names only field_15102). */
public class class_3417 {
    public static final class_3414 field_15102 = of("block.fire.extinguish");
    public static final class_3414 field_14975 = of("sound_14975");
    public static final class_3414 field_15081 = of("sound_15081");
    public static final class_3414 field_15233 = of("sound_15233");
    public static final class_3414 field_21076 = of("sound_21076");
    public static final class_3414 field_21077 = of("sound_21077");
    public static final class_3414 field_28391 = of("sound_28391");

    private static class_3414 of(String id) {
        return class_3414.method_47908(new class_2960(id));
    }
}
