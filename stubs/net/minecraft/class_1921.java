/* Stand-in for the host (Minecraft 1.20.1): records what would be drawn; nothing is drawn. */
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** RenderLayer: how something is drawn, and with which texture. */
public class class_1921 {
    private static final class_1921 CUTOUT = new class_1921("cutout", null);
    public final String name;
    @Nullable
    public final class_2960 texture;

    private class_1921(String name, @Nullable class_2960 texture) {
        this.name = name;
        this.texture = texture;
    }

    public static class_1921 method_23581() {
        return CUTOUT;
    }

    public static class_1921 method_23026(class_2960 texture) {
        // Makes a new layer on each call, as do the factories below; Minecraft memoizes them, so
        // one texture gives one shared layer.
        return new class_1921("eyes", texture);
    }

    public static class_1921 method_23580(class_2960 texture) {
        return new class_1921("entity_translucent", texture);
    }

    public static class_1921 method_42600(class_2960 texture) {
        return new class_1921("entity_translucent_emissive", texture);
    }

    public static class_1921 method_23578(class_2960 texture) {
        return new class_1921("entity_cutout_no_cull", texture);
    }

    @Override
    public String toString() {
        return name + (texture == null ? "" : "(" + texture + ")");
    }
}
