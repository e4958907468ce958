/*
 * Renders the wisp through GeckoLib with WispModel and a constant texture, adding no layers and
 * keeping GeoEntityRenderer's default render type.
 */
package net.rallazo.wetlands.entity.client;

import net.rallazo.wetlands.entity.custom.WispEntity;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4597;
import net.minecraft.class_5617;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class WispRenderer extends GeoEntityRenderer<WispEntity> {
    public WispRenderer(class_5617.class_5618 ctx) {
        super(ctx, new WispModel());

        // Zero, like the rust clump; the golem renderers use 0.4.
        this.field_4673 = 0.0f;
    }

    /**
     * The same path that WispModel.getTextureResource returns; keep the two in step if the texture
     * moves.
     */
    @Override
    public class_2960 method_3931(WispEntity instance) {
        return new class_2960("wetlands", "textures/entity/wisp.png");
    }

    @Override
    public class_1921 getRenderType(WispEntity animatable, class_2960 texture, @Nullable class_4597 bufferSource, float partialTick) {

        return super.getRenderType(animatable, texture, bufferSource, partialTick);
    }
}
