/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** HorizontalFacingBlock. */
public abstract class class_2383 extends class_2248 {
    public static final class_2753 field_11177 = class_2741.HORIZONTAL_FACING;

    protected class_2383(class_4970.class_2251 settings) {
        super(settings);
    }
}
