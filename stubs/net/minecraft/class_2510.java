/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** StairsBlock. */
public class class_2510 extends class_2248 implements class_3737 {
    public static final class_2753 field_11571 = class_2383.field_11177;
    public static final class_2754<class_2760> field_11572 = class_2754.method_11850("half", class_2760.class);
    public static final class_2754<class_2778> field_11565 = class_2754.method_11850("shape", class_2778.class);
    public static final class_2746 field_11573 = class_2741.field_12508;
    public final class_2680 baseState;

    /**
     * Unlike the host's stairs, this stub defines no stepped outline shape of its own.
     */
    public class_2510(class_2680 baseState, class_4970.class_2251 settings) {
        super(settings);
        this.baseState = baseState;
        method_9590(method_9564().method_11657(field_11571, class_2350.field_11043).method_11657(field_11572, class_2760.BOTTOM)
                .method_11657(field_11565, class_2778.STRAIGHT).method_11657(field_11573, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11571, field_11572, field_11565, field_11573);
    }
}
