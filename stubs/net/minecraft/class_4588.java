/* Stand-in for the host (Minecraft 1.20.1): records what would be drawn; nothing is drawn. */
package net.minecraft;

/** VertexConsumer: here, the layer it draws into. */
public interface class_4588 {
    class_1921 layer();
}
