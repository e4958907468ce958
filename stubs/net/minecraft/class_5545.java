/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** CandleCakeBlock: a cake with a candle, lit or not. */
public class class_5545 extends class_2248 {
    public static final class_2746 LIT = class_2741.field_12548;

    public class_5545(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(LIT, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(LIT);
    }

    public static boolean method_31635(class_2680 state) {
        return state.method_26204() instanceof class_5545 && !state.method_11654(LIT);
    }
}
