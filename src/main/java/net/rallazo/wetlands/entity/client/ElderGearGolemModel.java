/*
 * Supplies GeckoLib with the elder gear golem's geometry, texture and animation paths, and turns
 * the head bone toward where the entity is looking on each animation update. The geometry switches
 * to the uneared file when getUneared is true, matching the paths the overlay layer uses, while
 * the texture and animation stay fixed.
 */
package net.rallazo.wetlands.entity.client;

import net.rallazo.wetlands.entity.custom.ElderGearGolem;
import net.minecraft.class_2960;

import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class ElderGearGolemModel extends GeoModel<ElderGearGolem> {
    @Override
    public class_2960 getModelResource(ElderGearGolem object) {
        if (object.getUneared())
            return new class_2960("wetlands", "geo/elder_gear_golem_uneared.geo.json");
        return new class_2960("wetlands", "geo/elder_gear_golem.geo.json");
    }

    @Override
    public class_2960 getTextureResource(ElderGearGolem object) {
        return new class_2960("wetlands", "textures/entity/elder_gear_golem.png");
    }

    @Override
    public class_2960 getAnimationResource(ElderGearGolem animatable) {
        return new class_2960("wetlands", "animations/elder_gear_golem.animation.json");
    }

    @Override
    public void setCustomAnimations(ElderGearGolem animatable, long instanceId, AnimationState<ElderGearGolem> animationEvent) {
        super.setCustomAnimations(animatable, instanceId, animationEvent);

        CoreGeoBone head = this.getAnimationProcessor().getBone("head");

        // The first extra-data entry is cast to EntityModelData. Head pitch and yaw come in
        // degrees and are multiplied by pi/180 to give radians, so 90 degrees becomes about 1.571.
        EntityModelData extraData = (EntityModelData) animationEvent.getExtraData().get(0);

        // If the model has no "head" bone or there is no entity data this frame, the head turn is
        // skipped and the animated pose stands.
        if (head != null) {
            if (extraData != null) {
                head.setRotX(extraData.headPitch() * ((float) Math.PI / 180F));
                head.setRotY(extraData.netHeadYaw() * ((float) Math.PI / 180F));
            }
        }
    }
}
