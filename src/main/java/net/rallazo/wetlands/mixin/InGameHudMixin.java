/*
 * Adds a full-screen overlay to the client HUD render pass: when the API reports the player in the
 * mire, a texture is drawn at the API's alpha, with depth off and the tint reset afterwards.
 */
package net.rallazo.wetlands.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import net.rallazo.wetlands.api.WetlandsAPI;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_918;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Priority 1500 orders this mixin against other mixins that target the same class.
 */
@Mixin(value = class_329.class, priority = 1500)
@Environment(EnvType.CLIENT)
public class InGameHudMixin {
    private static final class_2960 MIRE_BLUR = new class_2960("wetlands", "textures/misc/mire.png");
    @Shadow private final class_310 field_2035;

    @Shadow private int field_2011;

    @Shadow private int field_2029;

    @Shadow private float field_27959;

    public InGameHudMixin(class_310 client, class_918 itemRenderer){
        this.field_2035 = client;
    }

    /**
     * Runs at the second read (ordinal 1) of spyglassScale in render, which sets where the overlay
     * falls in the HUD drawing order.
     */
    @Inject(method = "render",
            at = @At(value = "FIELD", target = "Lnet/minecraft/client/gui/hud/InGameHud;spyglassScale:F", ordinal = 1))
    public void render(class_332 context, float tickDelta, CallbackInfo ci) {
        if (WetlandsAPI.isPlayerInMire(this.field_2035.field_1724)){
            renderOverlay(context, MIRE_BLUR, WetlandsAPI.mireAlpha());
        }
    }

    private void renderOverlay(class_332 context, class_2960 texture, float opacity) {
        RenderSystem.disableDepthTest();
        // Depth writes and testing are off, so the quad at z -90 ignores depth.
        RenderSystem.depthMask(false);
        context.method_51422(1.0F, 1.0F, 1.0F, opacity);
        context.method_25291(texture, 0, 0, -90, 0.0F, 0.0F, this.field_2011, this.field_2029, this.field_2011, this.field_2029);
        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();

        // Resets the tint to opaque white so later HUD drawing is not faded by the overlay's
        // opacity.
        context.method_51422(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
