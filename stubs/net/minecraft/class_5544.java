/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** CandleBlock: one to four candles, lit or not. */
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

    public static boolean method_31630(class_2680 state) {
        return state.method_26204() instanceof class_5544 && !state.method_11654(LIT) && !state.method_11654(WATERLOGGED);
    }
}
