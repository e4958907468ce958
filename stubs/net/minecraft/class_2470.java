/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** BlockRotation: quarter turns clockwise seen from above. */
public enum class_2470 {
    NONE, field_11463, field_11464, field_11465;

    private int quarters() {
        return switch (this) {
            case NONE -> 0;
            case field_11465 -> 1;
            case field_11464 -> 2;
            case field_11463 -> 3;
        };
    }

    public class_2350 method_10503(class_2350 direction) {
        if (direction.method_10166() == class_2350.class_2351.field_11052) return direction;
        for (int i = 0; i < quarters(); i++) direction = direction.method_10170();
        return direction;
    }
}
