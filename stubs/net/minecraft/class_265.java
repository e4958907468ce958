/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.List;

/** VoxelShape: a union of boxes in block-local coordinates (0 to 1). */
public class class_265 {
    private final List<class_238> boxes;

    public class_265(List<class_238> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    public boolean method_1110() {
        return boxes.isEmpty();
    }

    public List<class_238> method_1090() {
        return boxes;
    }

    /** True when one box covers the whole face of the block on that side. */
    public boolean coversFace(class_2350 side) {
        for (class_238 b : boxes) {
            boolean x = b.field_1323 <= 0 && b.field_1320 >= 1, y = b.field_1322 <= 0 && b.field_1325 >= 1, z = b.field_1321 <= 0 && b.field_1324 >= 1;
            boolean full = switch (side.method_10166()) {
                case field_11048 -> y && z && (side.method_10148() > 0 ? b.field_1320 >= 1 : b.field_1323 <= 0);
                case field_11052 -> x && z && (side.method_10164() > 0 ? b.field_1325 >= 1 : b.field_1322 <= 0);
                case field_11051 -> x && y && (side.method_10165() > 0 ? b.field_1324 >= 1 : b.field_1321 <= 0);
            };
            if (full) return true;
        }
        return false;
    }
}
