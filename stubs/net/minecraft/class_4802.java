/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** TimeHelper. */
public class class_4802 {
    public static class_6019 method_24505(int min, int max) {
        return class_6019.method_35017(min * 20, max * 20);
    }
}
