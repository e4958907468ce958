/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** FlowableFluid. */
public class class_3609 extends class_3611 {
    private final int tickRate;

    public class_3609(int tickRate) {
        this.tickRate = tickRate;
    }

    public class_3610 method_15729(boolean falling) {
        return method_15785();
    }

    @Override
    public int method_15789(class_4538 world) {
        return tickRate;
    }
}
