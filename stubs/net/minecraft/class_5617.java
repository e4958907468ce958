/* Stand-in for the host (Minecraft 1.20.1): records what would be drawn; nothing is drawn. */
package net.minecraft;

/** EntityRendererFactory. */
@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 ctx);

    /** Context: what a renderer is made with. */
    class class_5618 {
    }
}
