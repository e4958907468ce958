/* Stand-in for the host (Minecraft 1.20.1): records the render state the mod sets instead of drawing. */
package com.mojang.blaze3d.systems;

/**
 * Any thread may call these setters here, unlike the real RenderSystem, which asserts on or defers
 * calls made off the render thread.
 */
public final class RenderSystem {
    public static final float[] CLEAR_COLOR = new float[4];
    public static final float[] FOG_COLOR = new float[3];
    public static float fogStart;
    public static float fogEnd;
    public static boolean depthTest = true;
    public static boolean depthMask = true;

    public static void clearColor(float red, float green, float blue, float alpha) {
        CLEAR_COLOR[0] = red; CLEAR_COLOR[1] = green; CLEAR_COLOR[2] = blue; CLEAR_COLOR[3] = alpha;
    }

    public static void setShaderFogStart(float start) {
        fogStart = start;
    }

    public static void setShaderFogEnd(float end) {
        fogEnd = end;
    }

    public static void setShaderFogColor(float red, float green, float blue) {
        FOG_COLOR[0] = red; FOG_COLOR[1] = green; FOG_COLOR[2] = blue;
    }

    public static void enableDepthTest() {
        depthTest = true;
    }

    public static void disableDepthTest() {
        depthTest = false;
    }

    public static void depthMask(boolean mask) {
        depthMask = mask;
    }
}
