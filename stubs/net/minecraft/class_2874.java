/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** DimensionType: whether water evaporates there, and the light under which monsters spawn. */
public record class_2874(boolean comp_644, int blockLightLimit) {
    public class_6017 method_44222() {
        return class_6019.method_35017(0, 7);
    }

    public int method_44223() {
        return blockLightLimit;
    }
}
