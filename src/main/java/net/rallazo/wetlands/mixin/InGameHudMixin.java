package net.rallazo.wetlands.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import net.rallazo.wetlands.api.WetlandsAPI;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = Gui.class, priority = 1500)
@Environment(EnvType.CLIENT)
public class InGameHudMixin {
    private static final ResourceLocation MIRE_BLUR = new ResourceLocation("wetlands", "textures/misc/mire.png");
    @Shadow private final Minecraft f_92986_;

    @Shadow private int f_92977_;

    @Shadow private int f_92978_;

    @Shadow private float f_168664_;

    public InGameHudMixin(Minecraft client, ItemRenderer itemRenderer){
        this.f_92986_ = client;
    }

    /**
     * ordinal = 1 hooks the second access of the target field, so the overlay is drawn at that
     * point in the HUD pass.
     */
    @Inject(method = "render",
            at = @At(value = "FIELD", target = "Lnet/minecraft/client/gui/hud/InGameHud;spyglassScale:F", ordinal = 1))
    public void render(GuiGraphics context, float tickDelta, CallbackInfo ci) {
        if (WetlandsAPI.isPlayerInMire(this.f_92986_.f_91074_)){
            renderOverlay(context, MIRE_BLUR, WetlandsAPI.mireAlpha());
        }
    }

    /**
     * The two shadowed ints serve as both the draw size and the texture size, so the image is
     * stretched once across that area.
     */
    private void renderOverlay(GuiGraphics context, ResourceLocation texture, float opacity) {
        // Depth testing and depth writes are turned off so the quad neither hides nor is hidden by
        // other HUD layers. Both are restored below.
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        context.m_280246_(1.0F, 1.0F, 1.0F, opacity);
        context.m_280398_(texture, 0, 0, -90, 0.0F, 0.0F, this.f_92977_, this.f_92978_, this.f_92977_, this.f_92978_);
        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();

        // Resets the tint to opaque white so that later HUD drawing is not faded by the opacity.
        context.m_280246_(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
