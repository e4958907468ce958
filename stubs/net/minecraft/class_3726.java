/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** ShapeContext: who asks for a shape. */
public interface class_3726 {
    static class_3726 method_16194() {
        return new class_3727(null);
    }

    boolean method_16193();
}
