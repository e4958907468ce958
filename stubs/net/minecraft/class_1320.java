/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** EntityAttribute: a named value with a default. */
public class class_1320 {
    private final String key;
    private final double fallback;

    public class_1320(String key, double fallback) {
        this.key = key;
        this.fallback = fallback;
    }

    public double method_6169() {
        return fallback;
    }

    @Override
    public String toString() {
        return key;
    }
}
