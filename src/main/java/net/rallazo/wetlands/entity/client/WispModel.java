/*
 * Returns fixed GeckoLib geometry, texture and animation paths for the wisp; with no state-based
 * switching and no head-bone code, every wisp is drawn from the same assets.
 */
package net.rallazo.wetlands.entity.client;

import net.rallazo.wetlands.entity.custom.WispEntity;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class WispModel extends GeoModel<WispEntity> {
    @Override
    public class_2960 getModelResource(WispEntity object) {
        return new class_2960("wetlands", "geo/wisp.geo.json");
    }

    @Override
    public class_2960 getTextureResource(WispEntity object) {
        return new class_2960("wetlands", "textures/entity/wisp.png");
    }

    @Override
    public class_2960 getAnimationResource(WispEntity animatable) {
        return new class_2960("wetlands", "animations/wisp.animation.json");
    }
}
