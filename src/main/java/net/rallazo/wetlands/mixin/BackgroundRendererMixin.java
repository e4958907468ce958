/*
 * Client-side hooks that run when two static methods of class_758 return and, if the block state
 * for camera.method_19328() in the camera entity's world is SAPROPEL_BLOCK or MIRE_BLOCK, replace
 * the colors and fog those methods just set. modifyColors writes the shadowed static fields and
 * pushes them to RenderSystem.clearColor, while setFogFalloff sets fog start, end and color
 * directly on RenderSystem. The two hooks do not share state, and each tests the sapropel block
 * before the mire block.
 */
package net.rallazo.wetlands.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import net.rallazo.wetlands.block.WetlandsBlocks;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_4184;
import net.minecraft.class_638;
import net.minecraft.class_758;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = class_758.class, priority = 1500)
@Environment(EnvType.CLIENT)
public abstract class BackgroundRendererMixin {
	/**
	 * Shadowed statics of the target; modifyColors passes field_4034, field_4033 and field_4032 to
	 * clearColor as red, green and blue, so writing them changes the values the target keeps as
	 * well as the current clear color.
	 */
	@Shadow private static float field_4034;
	@Shadow private static float field_4032;
	@Shadow private static float field_4033;
	@Shadow private static long field_4042;

	/**
	 * Injected at RETURN so these values overwrite whatever the original body computed for this
	 * call rather than being overwritten by it.
	 */
	@Inject(method = "render(Lnet/minecraft/client/render/Camera;FLnet/minecraft/client/world/ClientWorld;IF)V", at = @At("RETURN"))
	private static void modifyColors(class_4184 camera, float tickDelta, class_638 world, int distance, float skyDarkness, CallbackInfo ci) {
		camera.method_19334();
		class_1297 entity = camera.method_19331();

		if (entity.method_37908().method_8320(camera.method_19328()).method_27852(WetlandsBlocks.SAPROPEL_BLOCK)) {
			// Sapropel gives red 0.2, green 0.1, blue 0.0, a dark brown, cleared with alpha 0.
			field_4034 = 0.2F;
			field_4033 = 0.1F;
			field_4032 = 0.0F;
			field_4042 = -1L;
			RenderSystem.clearColor(field_4034, field_4033, field_4032, 0.0F);
		}
		if (entity.method_37908().method_8320(camera.method_19328()).method_27852(WetlandsBlocks.MIRE_BLOCK)) {
			field_4034 = 0.15F;
			field_4033 = 0.08F;
			field_4032 = 0.0F;
			field_4042 = -1L;
			RenderSystem.clearColor(field_4034, field_4033, field_4032, 0.0F);
		}
	}

	/**
	 * Also at RETURN, so the fog range and color set here replace the ones applyFog just applied.
	 */
	@Inject(method = "applyFog", at = @At("RETURN"))
	private static void setFogFalloff(class_4184 camera, class_758.class_4596 fogType, float viewDistance, boolean thickenFog, float tickDelta, CallbackInfo ci) {
		camera.method_19334();
		class_1297 entity = camera.method_19331();

		if (entity.method_37908().method_8320(camera.method_19328()).method_27852(WetlandsBlocks.SAPROPEL_BLOCK)) {
			// Spectators keep a wider view; everyone else sees almost nothing
			if (entity.method_7325()) {
				// Here fog begins at -8 and ends at half the view distance, so a viewDistance of
				// 192 puts the fog end at 96.
				RenderSystem.setShaderFogStart(-8.0f);
				RenderSystem.setShaderFogEnd(viewDistance * 0.5f);
			} else {
				// Otherwise fog runs from 0.5 to 1.0, which hides nearly everything past the
				// camera.
				RenderSystem.setShaderFogStart(0.5f);
				RenderSystem.setShaderFogEnd(1.0f);
			}

			// Same brown as the sapropel clear color in modifyColors, so the fog blends into the
			// background.
			RenderSystem.setShaderFogColor(0.2F, 0.1F, 0.0F);
		}
		if (entity.method_37908().method_8320(camera.method_19328()).method_27852(WetlandsBlocks.MIRE_BLOCK)) {
			if (entity.method_7325()) {
				RenderSystem.setShaderFogStart(-8.0f);
				RenderSystem.setShaderFogEnd(viewDistance * 0.5f);
			} else {
				RenderSystem.setShaderFogStart(0.5f);
				// Mire lets the fog end at 1.5 instead of 1.0, a little farther than sapropel.
				RenderSystem.setShaderFogEnd(1.5f);
			}

			RenderSystem.setShaderFogColor(0.15F, 0.07F, 0.0F);
		}
	}
}
