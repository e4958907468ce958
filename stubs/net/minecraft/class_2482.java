/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** SlabBlock: a bottom, top or double slab. */
public class class_2482 extends class_2248 implements class_3737 {
    public static final class_2754<class_2771> field_11501 = class_2754.method_11850("type", class_2771.class);
    public static final class_2746 field_11502 = class_2741.field_12508;

    /**
     * Unlike the host's SlabBlock, this stub has no fluid-state override of its own that gives
     * water when waterlogged.
     */
    public class_2482(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_11501, class_2771.BOTTOM).method_11657(field_11502, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11501, field_11502);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return switch (state.method_11654(field_11501)) {
            case DOUBLE -> class_259.method_1077();
            case TOP -> class_259.method_1081(0, 0.5, 0, 1, 1, 1);
            case BOTTOM -> class_259.method_1081(0, 0, 0, 1, 0.5, 1);
        };
    }
}
