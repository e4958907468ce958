/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** FluidTags. */
public final class class_3486 {
    public static final class_6862<class_3611> field_15517 = class_6862.method_40092(class_5321.method_29180(new class_2960("fluid")), new class_2960("water"));
    public static final class_6862<class_3611> field_15518 = class_6862.method_40092(class_5321.method_29180(new class_2960("fluid")), new class_2960("lava"));

    static {
        field_15517.add(class_3612.field_15910);
        field_15518.add(class_3612.field_15908);
    }
}
