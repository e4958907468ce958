/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** WallMountedBlock: mounted on a floor, wall or ceiling, facing away from its support. */
public abstract class class_2341 extends class_2383 {
    public static final class_2754<class_2738> field_11007 = class_2741.BLOCK_FACE;

    protected class_2341(class_4970.class_2251 settings) {
        super(settings);
    }

    /** The direction from the support toward the block. */
    protected static class_2350 method_10119(class_2680 state) {
        return switch (state.method_11654(field_11007)) {
            case field_12473 -> class_2350.field_11033;
            case field_12475 -> class_2350.field_11036;
            default -> state.method_11654(field_11177);
        };
    }
}
