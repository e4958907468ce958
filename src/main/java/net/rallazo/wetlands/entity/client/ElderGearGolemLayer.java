/*
 * Draws a second pass over the elder gear golem using an extra layer texture, and tints it from
 * the golem's state. The renderer adds this layer and calls render after the main model; the pose
 * stack is pushed and popped around the pass, so its transform never leaks to later drawing. The
 * golem's getUneared flag picks the geometry. Three states, checked in order, set the colour and
 * alpha: an invulnerability countdown, then a stun value, then neither.
 */
package net.rallazo.wetlands.entity.client;

import net.rallazo.wetlands.entity.custom.ElderGearGolem;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class ElderGearGolemLayer extends GeoRenderLayer<ElderGearGolem> {
    /**
     * The model paths below must match those in ElderGearGolemModel.getModelResource, because this
     * layer re-bakes the geometry by path instead of using the bakedModel argument.
     */
    private static final class_2960 LAYER = new class_2960("wetlands","textures/entity/elder_gear_golem_layer.png");
    private static final class_2960 MODEL = new class_2960("wetlands", "geo/elder_gear_golem.geo.json");
    private static final class_2960 MODEL_UNEARED = new class_2960("wetlands", "geo/elder_gear_golem_uneared.geo.json");
    public ElderGearGolemLayer(GeoRenderer<ElderGearGolem> entityRendererIn) {
        super(entityRendererIn);
    }

    @Override
    public void render(class_4587 poseStack, ElderGearGolem animatable, BakedGeoModel bakedModel, class_1921 renderType, class_4597 bufferSource, class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {
        // A render type is built from the overlay texture on each call, and every reRender below
        // asks bufferSource for that type's buffer.
        class_1921 cameo = class_1921.method_23026(LAYER);
        ElderGearGolem golem = animatable;
        poseStack.method_22903();
        // A scale of one and a zero offset keep the overlay aligned exactly with the base model.
        poseStack.method_22905(1.0f, 1.0f, 1.0f);

        poseStack.method_22904(0 , 0, 0);

        // While invulnerable, t = 1 - timer / DEFAULT_INVUL_TIMER is used for red, green and blue
        // with alpha 0.8. A timer at its default gives 0, half of it gives 0.5, and it nears 1 as
        // the timer runs out, so the overlay brightens as the countdown ends.
        if (golem.getInvulnerableTimer() > 0) {
            float t = 1.0f - ((float) golem.getInvulnerableTimer() / ElderGearGolem.DEFAULT_INVUL_TIMER);
            System.out.println(t);
            // The invulnerability branch is checked before stun, so while the timer runs the stun
            // value does not change the tint.
            if (golem.getUneared())
                this.getRenderer().reRender(this.getGeoModel().getBakedModel(MODEL_UNEARED), poseStack, bufferSource, animatable, renderType, bufferSource.getBuffer(cameo), partialTick, packedLight, packedOverlay, t, t, t, 0.8f);
            else
                this.getRenderer().reRender(this.getGeoModel().getBakedModel(MODEL), poseStack, bufferSource, animatable, renderType, bufferSource.getBuffer(cameo), partialTick, packedLight, packedOverlay, t, t, t, 0.8f);
        } else if (golem.getUneared()) {
            // With no stun, the overlay is drawn at full colour with alpha 0.8.
            if (golem.getStun() == 0)
                this.getRenderer().reRender(this.getGeoModel().getBakedModel(MODEL_UNEARED), poseStack, bufferSource, animatable, renderType, bufferSource.getBuffer(cameo), partialTick, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 0.8f);
            else {
                // A non-zero stun sets the colour to sin(stun) and the alpha to 1. For example,
                // stun 1 gives about 0.84 and stun 3 about 0.14, and larger values can go below
                // zero.
                float t = (float) Math.sin(golem.getStun());
                this.getRenderer().reRender(this.getGeoModel().getBakedModel(MODEL_UNEARED), poseStack, bufferSource, animatable, renderType, bufferSource.getBuffer(cameo), partialTick, packedLight, packedOverlay, t, t, t, 1.0f);
            }
        } else {
            // Same tint rules as the uneared branch, applied to the eared model.
            if (golem.getStun() == 0)
                this.getRenderer().reRender(this.getGeoModel().getBakedModel(MODEL), poseStack, bufferSource, animatable, renderType, bufferSource.getBuffer(cameo), partialTick, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 0.8f);
            else {
                float t = (float) Math.sin(golem.getStun());
                this.getRenderer().reRender(this.getGeoModel().getBakedModel(MODEL), poseStack, bufferSource, animatable, renderType, bufferSource.getBuffer(cameo), partialTick, packedLight, packedOverlay, t, t, t, 1.0f);
            }
        }

        // Pops the entry pushed at the start; every branch falls through to here, so the stack
        // stays balanced.
        poseStack.method_22909();
    }
}
