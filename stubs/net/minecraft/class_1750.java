/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** ItemPlacementContext: where a block is placed: in the used block when it can be replaced, else beside the used face. */
public class class_1750 extends class_1838 {
    private final class_2338 placementPos;
    private final boolean replacesExisting;

    public class_1750(class_1838 context) {
        super(context.method_8045(), context.method_8036(), context.method_20287(), context.method_8041(), context.method_30344());
        class_2338 hitPos = context.method_8037();
        this.replacesExisting = replaceable(context.method_8045().method_8320(hitPos));
        this.placementPos = replacesExisting ? hitPos : hitPos.method_10093(context.method_8038());
    }

    private static boolean replaceable(class_2680 state) {
        return state.method_26215() || state.method_26204() instanceof class_2404;
    }

    @Override
    public class_2338 method_8037() {
        return placementPos;
    }

    /** Whether the used block itself is replaced, rather than the block beside its face. */
    public boolean method_7717() {
        return replacesExisting;
    }

    public boolean canPlace() {
        return replacesExisting || replaceable(method_8045().method_8320(placementPos));
    }

    /** The direction the player looks in most. */
    public class_2350 method_7715() {
        class_1657 player = method_8036();
        if (player == null) return class_2350.field_11033;
        float pitch = player.method_36455() * 0.017453292F, yaw = -player.method_36454() * 0.017453292F;
        return class_2350.method_10142(class_3532.method_15374(yaw) * class_3532.method_15362(pitch), -class_3532.method_15374(pitch), class_3532.method_15362(yaw) * class_3532.method_15362(pitch));
    }

    /** Every direction, nearest to the look first; when the used block stays, the opposite of the used face goes first. */
    public class_2350[] method_7718() {
        class_1657 player = method_8036();
        class_2350 first = method_7715();
        java.util.List<class_2350> order = new java.util.ArrayList<>(java.util.List.of(class_2350.values()));
        if (player != null) {
            float pitch = player.method_36455() * 0.017453292F, yaw = -player.method_36454() * 0.017453292F;
            double lx = class_3532.method_15374(yaw) * class_3532.method_15362(pitch), ly = -class_3532.method_15374(pitch), lz = class_3532.method_15362(yaw) * class_3532.method_15362(pitch);
            order.sort(java.util.Comparator.comparingDouble(d -> -(lx * d.method_10148() + ly * d.method_10164() + lz * d.method_10165())));
        }
        order.remove(first);
        order.add(0, first);
        if (!replacesExisting) {
            order.remove(method_8038().method_10153());
            order.add(0, method_8038().method_10153());
        }
        return order.toArray(new class_2350[0]);
    }
}
