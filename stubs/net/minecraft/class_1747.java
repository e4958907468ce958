/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** BlockItem: the item of a block, and the block each such item places. */
public class class_1747 extends class_1792 {
    public static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        BLOCK_ITEMS.put(block, this);
    }

    public class_2248 method_7711() {
        return block;
    }

    /** Places the block where the context says, in the state the block chooses. */
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1750 placement = new class_1750(context);
        if (!placement.canPlace()) return class_1269.field_5814;
        class_2680 state = block.method_9605(placement);
        if (state == null || !state.method_26184(placement.method_8045(), placement.method_8037())) return class_1269.field_5814;
        class_1937 world = placement.method_8045();
        world.method_8652(placement.method_8037(), state, 11);
        block.method_9567(world, placement.method_8037(), state, placement.method_8036(), placement.method_8041());
        if (placement.method_8036() == null || !placement.method_8036().method_7337()) placement.method_8041().method_7934(1);
        return class_1269.method_29236(world.method_8608());
    }
}
