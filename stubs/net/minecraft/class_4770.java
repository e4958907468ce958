/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** AbstractFireBlock: fire stands in the air above a block with a solid top. */
public class class_4770 extends class_2248 {
    public class_4770(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1073();
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 below = pos.method_10074();
        return world.method_8320(below).method_26206(world, below, class_2350.field_11036);
    }

    public static class_2680 method_24416(class_1922 world, class_2338 pos) {
        return class_2246.field_10036.method_9564();
    }

    /** Fire can be placed in the air at pos when it could stand there. */
    public static boolean method_30032(class_1937 world, class_2338 pos, class_2350 direction) {
        class_2680 fire = method_24416(world, pos);
        return world.method_8320(pos).method_26215() && fire.method_26184(world, pos);
    }
}
