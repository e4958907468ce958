/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.Map;

/** ConnectingBlock: one boolean per side. */
public class class_2429 extends class_2248 {
    public static final class_2746 field_11332 = class_2741.NORTH;
    public static final class_2746 field_11335 = class_2741.EAST;
    public static final class_2746 field_11331 = class_2741.SOUTH;
    public static final class_2746 field_11328 = class_2741.WEST;
    public static final class_2746 field_11327 = class_2741.UP;
    public static final class_2746 field_11330 = class_2741.DOWN;
    /**
     * Map.of gives no fixed iteration order, unlike the host's map, which iterates in direction
     * enum order.
     */
    public static final Map<class_2350, class_2746> field_11329 = Map.of(class_2350.field_11043, field_11332, class_2350.field_11034, field_11335, class_2350.field_11035, field_11331, class_2350.field_11039, field_11328, class_2350.field_11036, field_11327, class_2350.field_11033, field_11330);

    protected class_2429(class_4970.class_2251 settings) {
        super(settings);
    }
}
