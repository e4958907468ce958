/* Stand-in for GeckoLib 4, which no registry here serves: animates an entity, then records the draws of its model and layers. */
package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;
import org.jetbrains.annotations.Nullable;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GeoEntityRenderer<T extends class_1297 & GeoAnimatable> extends class_897<T> implements GeoRenderer<T> {
    /** OverlayTexture.DEFAULT_UV: no hurt or flash tint. */
    private static final int NO_OVERLAY = 10 << 16;

    /**
     * One recorded draw of a baked model. texture is the one the base pass bound; reRender calls are not given one
     * (null), their buffer tells what they drew into.
     */
    public record Draw(Object animatable, class_2960 model, @Nullable class_2960 texture, class_1921 renderType, class_4588 buffer,
                       float red, float green, float blue, float alpha, int packedLight, int packedOverlay) {
    }

    protected final GeoModel<T> model;
    protected final List<GeoRenderLayer<T>> renderLayers = new ArrayList<>();
    private final List<Draw> draws = new ArrayList<>();

    public GeoEntityRenderer(class_5617.class_5618 renderManager, GeoModel<T> model) {
        super(renderManager);
        this.model = model;
    }

    @Override
    public GeoModel<T> getGeoModel() {
        return this.model;
    }

    public GeoEntityRenderer<T> addRenderLayer(GeoRenderLayer<T> renderLayer) {
        this.renderLayers.add(renderLayer);
        return this;
    }

    public List<GeoRenderLayer<T>> getRenderLayers() {
        return this.renderLayers;
    }

    /** Every draw this renderer made, oldest first. */
    public List<Draw> getDraws() {
        return this.draws;
    }

    /** Key of the entity's AnimatableManager in its own instance cache. */
    public long getInstanceId(T animatable) {
        return System.identityHashCode(animatable);
    }

    @Override
    public class_2960 method_3931(T animatable) {
        return this.model.getTextureResource(animatable);
    }

    @Override
    public class_1921 getRenderType(T animatable, class_2960 texture, @Nullable class_4597 bufferSource, float partialTick) {
        return this.model.getRenderType(animatable, texture);
    }

    /** EntityRenderer.render: runs the controllers and setCustomAnimations, draws the model, then each layer in order. */
    @Override
    public void method_3936(T entity, float entityYaw, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight) {
        BakedGeoModel bakedModel = this.model.getBakedModel(this.model.getModelResource(entity));
        class_2960 texture = method_3931(entity);
        class_1921 renderType = getRenderType(entity, texture, bufferSource, partialTick);
        class_4588 buffer = bufferSource.getBuffer(renderType);

        // Limb swing as the host derives it: four times the horizontal speed, capped at 1.
        float limbSwingAmount = (float) Math.min(entity.method_18798().method_37267() * 4.0, 1.0);
        AnimationState<T> animationState = new AnimationState<>(entity, limbSwingAmount, partialTick, limbSwingAmount > 0.15f);
        float netHeadYaw = 0;
        if (entity instanceof class_1309 living)
            netHeadYaw = class_3532.method_15393(living.method_5791() - living.field_6283);
        float headPitch = entity.field_6004 + (entity.method_36455() - entity.field_6004) * partialTick;
        animationState.getExtraData().add(new EntityModelData(netHeadYaw, headPitch));
        this.model.handleAnimations(entity, getInstanceId(entity), animationState);

        this.draws.add(new Draw(entity, bakedModel.getResource(), texture, renderType, buffer, 1, 1, 1, 1, packedLight, NO_OVERLAY));
        for (GeoRenderLayer<T> layer : this.renderLayers)
            layer.render(poseStack, entity, bakedModel, renderType, bufferSource, buffer, partialTick, packedLight, NO_OVERLAY);
    }

    @Override
    public void reRender(BakedGeoModel model, class_4587 poseStack, class_4597 bufferSource, T animatable, class_1921 renderType, class_4588 buffer,
                         float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.draws.add(new Draw(animatable, model.getResource(), null, renderType, buffer, red, green, blue, alpha, packedLight, packedOverlay));
    }
}
