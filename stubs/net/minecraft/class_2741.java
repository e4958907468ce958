/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.List;

/** Properties: the shared block state properties. */
public class class_2741 {
    public static final class_2746 field_12484 = class_2746.method_11825("powered");
    public static final class_2746 field_12493 = class_2746.method_11825("attached");
    public static final class_2746 field_12508 = class_2746.method_11825("waterlogged");
    public static final class_2746 field_12548 = class_2746.method_11825("lit");
    public static final class_2753 field_12525 = class_2753.method_11844("facing", List.of(class_2350.values()));
    /**
     * Lists north, south, west, east, so cycling goes in that order; the host's list is north,
     * east, south, west.
     */
    public static final class_2753 HORIZONTAL_FACING = class_2753.method_11844("facing", List.of(class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034));
    public static final class_2754<class_2738> BLOCK_FACE = class_2754.method_11850("face", class_2738.class);
    public static final class_2758 field_17586 = class_2758.method_11867("level", 0, 8);
    public static final class_2758 CANDLES = class_2758.method_11867("candles", 1, 4);
    public static final class_2746 NORTH = class_2746.method_11825("north");
    public static final class_2746 EAST = class_2746.method_11825("east");
    public static final class_2746 SOUTH = class_2746.method_11825("south");
    public static final class_2746 WEST = class_2746.method_11825("west");
    public static final class_2746 UP = class_2746.method_11825("up");
    public static final class_2746 DOWN = class_2746.method_11825("down");
}
