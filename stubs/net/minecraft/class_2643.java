/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** EndGatewayBlockEntity. This stand-in has no other dimension to send an entity to. */
public class class_2643 extends class_2586 {
    public class_2643(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    public static boolean method_30276(class_1297 entity) {
        return !entity.method_5765() && !entity.method_5782();
    }

    public static void method_11409(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity, class_2643 blockEntity) {
    }
}
