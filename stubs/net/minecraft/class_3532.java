/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** MathHelper. */
public class class_3532 {
    public static int method_15357(double value) {
        return (int) Math.floor(value);
    }

    public static int method_15384(double value) {
        return (int) Math.ceil(value);
    }

    public static double method_15350(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float method_15374(float value) {
        // Minecraft reads sine from a lookup table, so its results can differ slightly from this
        // exact Math.sin.
        return (float) Math.sin(value);
    }

    public static float method_15362(float value) {
        return (float) Math.cos(value);
    }

    public static double method_15349(double y, double x) {
        // Minecraft computes atan2 with its own table-based approximation; this stub calls
        // Math.atan2 directly.
        return Math.atan2(y, x);
    }

    public static double method_15385(double value) {
        return value - Math.floor(value);
    }

    public static float method_15393(float degrees) {
        float wrapped = degrees % 360.0F;
        if (wrapped >= 180.0F) wrapped -= 360.0F;
        if (wrapped < -180.0F) wrapped += 360.0F;
        return wrapped;
    }

    /** A hash of a block position. */
    public static long method_15371(int x, int y, int z) {
        long hash = (long) (x * 3129871) ^ (long) z * 116129781L ^ (long) y;
        hash = hash * hash * 42317861L + hash * 11L;
        return hash >> 16;
    }

    public static float method_32750(class_5819 random, float min, float max) {
        return random.method_43057() * (max - min) + min;
    }
}
