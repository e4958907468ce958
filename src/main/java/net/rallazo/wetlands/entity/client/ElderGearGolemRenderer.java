/*
 * Renders the elder gear golem through GeckoLib with ElderGearGolemModel, adds ElderGearGolemLayer
 * so the overlay draws after the base model, and uses one fixed texture.
 */
package net.rallazo.wetlands.entity.client;

import net.rallazo.wetlands.entity.custom.ElderGearGolem;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4597;
import net.minecraft.class_5617;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ElderGearGolemRenderer extends GeoEntityRenderer<ElderGearGolem> {
    public ElderGearGolemRenderer(class_5617.class_5618 ctx) {
        super(ctx, new ElderGearGolemModel());

        addRenderLayer(new ElderGearGolemLayer(this));

        // Set to 0.4 here, as for the plain gear golem, while the rust clump and wisp renderers
        // set it to 0.
        this.field_4673 = 0.4f;
    }

    /**
     * Returns the same fixed path as ElderGearGolemModel.getTextureResource, so both lookups
     * agree.
     */
    @Override
    public class_2960 method_3931(ElderGearGolem instance) {
        return new class_2960("wetlands", "textures/entity/elder_gear_golem.png");
    }

    @Override
    public class_1921 getRenderType(ElderGearGolem animatable, class_2960 texture, @Nullable class_4597 bufferSource, float partialTick) {

        return super.getRenderType(animatable, texture, bufferSource, partialTick);
    }
}
