/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** TargetPredicate: which entities count as near targets. */
public class class_4051 {
    private final boolean attackable;
    private double baseMaxDistance = -1.0;

    private class_4051(boolean attackable) {
        this.attackable = attackable;
    }

    public static class_4051 method_36626() {
        return new class_4051(false);
    }

    public class_4051 method_18418(double distance) {
        this.baseMaxDistance = distance;
        return this;
    }
}
