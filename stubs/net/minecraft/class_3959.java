/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** RaycastContext: finds the first block face on a segment. */
public class class_3959 {
    /** Steps along the segment and returns the first block whose collision shape (or, with fluids, source fluid) it enters. */
    public static class_3965 raycast(class_1937 world, class_243 from, class_243 to, class_242 fluidHandling) {
        class_243 delta = to.method_1020(from);
        int steps = Math.max(1, (int) Math.ceil(delta.method_1033() * 16));
        class_2338 last = null;
        for (int i = 0; i <= steps; i++) {
            class_243 p = from.method_1019(delta.method_1021((double) i / steps));
            class_2338 pos = class_2338.method_49637(p.field_1352, p.field_1351, p.field_1350);
            if (pos.equals(last)) continue;
            last = pos;
            class_2680 state = world.method_8320(pos);
            boolean fluid = fluidHandling != class_242.NONE && !state.method_26227().method_15769();
            for (class_238 shape : (fluid ? class_259.method_1077() : state.method_26220(world, pos)).method_1090()) {
                java.util.Optional<class_243> hit = shape.method_997(pos).method_992(from, to);
                if (hit.isPresent()) return new class_3965(hit.get(), side(shape.method_997(pos), hit.get()), pos, false);
            }
        }
        return class_3965.method_17778(to, class_2350.method_10142(delta.field_1352, delta.field_1351, delta.field_1350), class_2338.method_49637(to.field_1352, to.field_1351, to.field_1350));
    }

    /** The face of the box the point lies on. */
    static class_2350 side(class_238 box, class_243 p) {
        double[] d = {Math.abs(p.field_1352 - box.field_1323), Math.abs(p.field_1352 - box.field_1320), Math.abs(p.field_1351 - box.field_1322), Math.abs(p.field_1351 - box.field_1325), Math.abs(p.field_1350 - box.field_1321), Math.abs(p.field_1350 - box.field_1324)};
        class_2350[] sides = {class_2350.field_11039, class_2350.field_11034, class_2350.field_11033, class_2350.field_11036, class_2350.field_11043, class_2350.field_11035};
        int best = 0;
        for (int i = 1; i < 6; i++) if (d[i] < d[best]) best = i;
        return sides[best];
    }

    public enum class_242 {
        NONE, field_1345, ANY
    }
}
