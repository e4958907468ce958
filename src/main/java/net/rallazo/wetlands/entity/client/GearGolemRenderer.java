/*
 * Renders the gear golem through GeckoLib with GearGolemModel, attaches GearGolemLayer for the
 * overlay pass, and picks its texture from the golem's crack level.
 */
package net.rallazo.wetlands.entity.client;

import net.rallazo.wetlands.entity.custom.AbstractGearGolemEntity;
import net.rallazo.wetlands.entity.custom.GearGolem;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4597;
import net.minecraft.class_5617;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GearGolemRenderer extends GeoEntityRenderer<GearGolem> {
    public GearGolemRenderer(class_5617.class_5618 ctx) {
        super(ctx, new GearGolemModel());

        // The layer is registered once here and then drawn after the base model on every render.
        addRenderLayer(new GearGolemLayer(this));

        // 0.4, the same as the elder golem; the rust clump and wisp renderers use 0.
        this.field_4673 = 0.4f;
    }

    @Override
    public class_2960 method_3931(GearGolem instance) {
        // Must match GearGolemModel.getTextureResource: NONE gives the base texture, LOW gives
        // crack1, and anything else gives crack2.
        if (instance.getCrack() == AbstractGearGolemEntity.Crack.NONE)
            return new class_2960("wetlands", "textures/entity/gear_golem.png");
        else if (instance.getCrack() == AbstractGearGolemEntity.Crack.LOW)
            return new class_2960("wetlands", "textures/entity/gear_golem_crack1.png");
        else
            return new class_2960("wetlands", "textures/entity/gear_golem_crack2.png");
    }

    @Override
    public class_1921 getRenderType(GearGolem animatable, class_2960 texture, @Nullable class_4597 bufferSource, float partialTick) {

        return super.getRenderType(animatable, texture, bufferSource, partialTick);
    }
}
