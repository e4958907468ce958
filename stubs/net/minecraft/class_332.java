/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. Nothing is drawn. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** DrawContext: records the shader colour it is given and each texture drawn with the colour of that moment. */
public class class_332 {
    public record Draw(class_2960 texture, int x, int y, int z, int width, int height, float[] color) {
    }

    private final int width;
    private final int height;
    public final float[] shaderColor = {1.0F, 1.0F, 1.0F, 1.0F};
    public final List<Draw> draws = new ArrayList<>();
    public final List<float[]> colors = new ArrayList<>();

    public class_332(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int method_51421() {
        return width;
    }

    public int method_51443() {
        return height;
    }

    public void method_51422(float red, float green, float blue, float alpha) {
        shaderColor[0] = red;
        shaderColor[1] = green;
        shaderColor[2] = blue;
        shaderColor[3] = alpha;
        colors.add(shaderColor.clone());
    }

    public void method_25291(class_2960 texture, int x, int y, int z, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        draws.add(new Draw(texture, x, y, z, width, height, shaderColor.clone()));
    }
}
