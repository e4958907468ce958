/* Stand-in for the host (Minecraft 1.20.1): records what would be drawn; nothing is drawn. */
package net.minecraft;

/** VertexConsumerProvider: a buffer for each render layer. */
public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    /** A provider whose buffers remember their layer. */
    class_4597 RECORDING = layer -> () -> layer;
}
