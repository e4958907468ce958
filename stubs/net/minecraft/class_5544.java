/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** CandleBlock: one to four candles, lit or not; a thin stick that covers no face. */
public class class_5544 extends class_2248 implements class_3737 {
    public static final class_2746 LIT = class_2741.field_12548;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    public class_5544(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(class_2741.CANDLES, 1).method_11657(LIT, false).method_11657(WATERLOGGED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.CANDLES, LIT, WATERLOGGED);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_2248.method_9541(6.0, 0.0, 6.0, 10.0, 6.0, 10.0);
    }

    public static boolean method_31630(class_2680 state) {
        return state.method_26204() instanceof class_5544 && !state.method_11654(LIT) && !state.method_11654(WATERLOGGED);
    }
}
