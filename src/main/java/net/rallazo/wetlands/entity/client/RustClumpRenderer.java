/*
 * Renders the rust clump with RustClumpModel and a fixed texture and adds no layers. It replaces
 * the render type with one that method_42600 builds from the texture, which is not the type
 * RustClumpModel chooses.
 */
package net.rallazo.wetlands.entity.client;

import net.rallazo.wetlands.entity.custom.RustClump;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4597;
import net.minecraft.class_5617;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RustClumpRenderer extends GeoEntityRenderer<RustClump> {
    public RustClumpRenderer(class_5617.class_5618 ctx) {
        super(ctx, new RustClumpModel());

        // Set to 0, like the wisp, unlike the 0.4 the golem renderers use.
        this.field_4673 = 0.0f;
    }

    @Override
    public class_2960 method_3931(RustClump instance) {
        return new class_2960("wetlands", "textures/entity/rust_clump.png");
    }

    @Override
    public class_1921 getRenderType(RustClump animatable, class_2960 texture, @Nullable class_4597 bufferSource, float partialTick) {

        // No super call is made, so the default path, and with it the model's getRenderType, is
        // bypassed for this renderer.
        return class_1921.method_42600(texture);
    }
}
