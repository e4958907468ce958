/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** Fluid. */
public abstract class class_3611 {
    private final class_3610 defaultState = new class_3610(this);

    public class_3610 method_15785() {
        return defaultState;
    }

    public int method_15789(class_4538 world) {
        return 5;
    }

    public boolean method_15791(class_6862<class_3611> tag) {
        return tag.contains(this);
    }
}
