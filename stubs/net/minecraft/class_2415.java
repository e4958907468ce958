/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** BlockMirror: flips across the x axis (front to back) or the z axis (left to right). */
public enum class_2415 {
    NONE, field_11300, field_11301;

    /** The rotation that mirrors the direction: a half turn for a direction across the mirror, none otherwise. */
    public class_2470 method_10345(class_2350 direction) {
        class_2350.class_2351 axis = direction.method_10166();
        boolean flips = this == field_11300 && axis == class_2350.class_2351.field_11051 || this == field_11301 && axis == class_2350.class_2351.field_11048;
        return flips ? class_2470.field_11464 : class_2470.NONE;
    }
}
