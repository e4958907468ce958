/*
 * Points GeckoLib at the rust clump's fixed geometry, texture and animation, and overrides the
 * model's render type with one that method_23580 builds from the texture instead of the default.
 */
package net.rallazo.wetlands.entity.client;

import net.rallazo.wetlands.entity.custom.RustClump;
import net.minecraft.class_1921;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class RustClumpModel extends GeoModel<RustClump> {
    @Override
    public class_2960 getModelResource(RustClump object) {
        return new class_2960("wetlands", "geo/rust_clump.geo.json");
    }

    @Override
    public class_2960 getTextureResource(RustClump object) {
        return new class_2960("wetlands", "textures/entity/rust_clump.png");
    }

    @Override
    public class_2960 getAnimationResource(RustClump animatable) {
        return new class_2960("wetlands", "animations/rust_clump.animation.json");
    }

    /**
     * RustClumpRenderer overrides its own four-argument getRenderType without calling super, so
     * this two-argument version applies only where the model itself is asked.
     */
    @Override
    public class_1921 getRenderType(RustClump animatable, class_2960 texture) {
        return class_1921.method_23580(texture);
    }
}
