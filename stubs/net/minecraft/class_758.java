/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. Nothing is drawn. */
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

/** BackgroundRenderer: the clear colour and the fog, from what the camera is in. */
public class class_758 {
    private static float field_4034;
    private static float field_4033;
    private static float field_4032;
    private static long field_4042 = -1L;

    /** Under water the background is deep blue; elsewhere it follows the daylight. */
    public static void method_3210(class_4184 camera, float tickDelta, class_638 world, int viewDistance, float skyDarkness) {
        if (camera.method_19334() == class_5636.WATER) {
            field_4034 = 0.05F;
            field_4033 = 0.2F;
            field_4032 = 0.6F;
            field_4042 = world.time;
        } else {
            float light = world.method_8530() ? 1.0F : 0.2F;
            field_4034 = 0.5F * light;
            field_4033 = 0.7F * light;
            field_4032 = light;
        }
        RenderSystem.clearColor(field_4034, field_4033, field_4032, 0.0F);
    }

    /** Under water the fog is close; the sky fog starts at the camera and the terrain fog near the view distance. */
    public static void method_3211(class_4184 camera, class_4596 fogType, float viewDistance, boolean thickFog, float tickDelta) {
        if (camera.method_19334() == class_5636.WATER) {
            RenderSystem.setShaderFogStart(-8.0F);
            RenderSystem.setShaderFogEnd(96.0F);
        } else if (fogType == class_4596.FOG_SKY) {
            RenderSystem.setShaderFogStart(0.0F);
            RenderSystem.setShaderFogEnd(viewDistance);
        } else {
            RenderSystem.setShaderFogStart(thickFog ? viewDistance * 0.05F : viewDistance * 0.9F);
            RenderSystem.setShaderFogEnd(thickFog ? Math.min(viewDistance, 192.0F) * 0.5F : viewDistance);
        }
    }

    public static float[] color() {
        return new float[]{field_4034, field_4033, field_4032};
    }

    public enum class_4596 {
        FOG_SKY, FOG_TERRAIN
    }
}
