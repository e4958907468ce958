/*
 * Draws the gear golem's overlay texture as a second pass on top of the base model, choosing eared
 * or uneared geometry from the golem's state and tinting it by stun. Unlike the elder golem's
 * layer, it has no invulnerability branch, so the tint depends only on getStun. Push and pop on
 * the pose stack wrap the pass, so the renderer carries on with an unchanged transform.
 */
package net.rallazo.wetlands.entity.client;

import net.rallazo.wetlands.entity.custom.GearGolem;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GearGolemLayer extends GeoRenderLayer<GearGolem> {
    /**
     * The model paths are re-baked by path on each render, so they must stay the same as those
     * from GearGolemModel.getModelResource or the overlay will not line up with the base.
     */
    private static final class_2960 LAYER = new class_2960("wetlands","textures/entity/gear_golem_layer.png");
    private static final class_2960 MODEL = new class_2960("wetlands", "geo/gear_golem.geo.json");
    private static final class_2960 MODEL_UNEARED = new class_2960("wetlands", "geo/gear_golem_uneared.geo.json");
    public GearGolemLayer(GeoRenderer<GearGolem> entityRendererIn) {
        super(entityRendererIn);
    }

    @Override
    public void render(class_4587 poseStack, GearGolem animatable, BakedGeoModel bakedModel, class_1921 renderType, class_4597 bufferSource, class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {
        class_1921 cameo = class_1921.method_23026(LAYER);
        GearGolem golem = animatable;
        poseStack.method_22903();
        poseStack.method_22905(1.0f, 1.0f, 1.0f);

        poseStack.method_22904(0 , 0, 0);

        // getUneared picks the geometry and getStun picks the tint; zero stun draws at full colour
        // with alpha 0.8.
        if (golem.getUneared()) {
            if (golem.getStun() == 0)
                this.getRenderer().reRender(this.getGeoModel().getBakedModel(MODEL_UNEARED), poseStack, bufferSource, animatable, renderType, bufferSource.getBuffer(cameo), partialTick, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 0.8f);
            else {
                // A non-zero stun pulses the colour with sin(stun) at alpha 1. Stun 2 gives about
                // 0.91 and stun 4 about -0.76, so colour values can drop below zero.
                float t = (float) Math.sin(golem.getStun());
                this.getRenderer().reRender(this.getGeoModel().getBakedModel(MODEL_UNEARED), poseStack, bufferSource, animatable, renderType, bufferSource.getBuffer(cameo), partialTick, packedLight, packedOverlay, t, t, t, 1.0f);
            }
        } else {
            if (golem.getStun() == 0)
                this.getRenderer().reRender(this.getGeoModel().getBakedModel(MODEL), poseStack, bufferSource, animatable, renderType, bufferSource.getBuffer(cameo), partialTick, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 0.8f);
            else {
                float t = (float) Math.sin(golem.getStun());
                this.getRenderer().reRender(this.getGeoModel().getBakedModel(MODEL), poseStack, bufferSource, animatable, renderType, bufferSource.getBuffer(cameo), partialTick, packedLight, packedOverlay, t, t, t, 1.0f);
            }
        }

        // This matches the push at the start, and all branches reach it.
        poseStack.method_22909();
    }
}
