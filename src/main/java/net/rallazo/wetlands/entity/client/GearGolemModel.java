/*
 * Gives GeckoLib the gear golem's geometry, texture and animation, and aims the head bone where
 * the entity looks. The geometry flips to the uneared file when getUneared is true. The texture
 * follows the golem's crack level, so damage shows on the base model itself.
 * GearGolemRenderer.method_3931 repeats the same crack mapping, so the two must change together.
 */
package net.rallazo.wetlands.entity.client;

import net.rallazo.wetlands.entity.custom.AbstractGearGolemEntity;
import net.rallazo.wetlands.entity.custom.GearGolem;
import net.minecraft.class_2960;

import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class GearGolemModel extends GeoModel<GearGolem> {
    @Override
    public class_2960 getModelResource(GearGolem object) {
        if (object.getUneared())
            return new class_2960("wetlands", "geo/gear_golem_uneared.geo.json");
        return new class_2960("wetlands", "geo/gear_golem.geo.json");
    }

    @Override
    public class_2960 getTextureResource(GearGolem object) {
        // NONE maps to the clean texture and LOW to crack1; every other Crack value falls through
        // to crack2.
        if (object.getCrack() == AbstractGearGolemEntity.Crack.NONE)
            return new class_2960("wetlands", "textures/entity/gear_golem.png");
        else if (object.getCrack() == AbstractGearGolemEntity.Crack.LOW)
            return new class_2960("wetlands", "textures/entity/gear_golem_crack1.png");
        else
            return new class_2960("wetlands", "textures/entity/gear_golem_crack2.png");
    }

    @Override
    public class_2960 getAnimationResource(GearGolem animatable) {
        return new class_2960("wetlands", "animations/gear_golem.animation.json");
    }
    @Override
    public void setCustomAnimations(GearGolem animatable, long instanceId, AnimationState<GearGolem> animationEvent) {
        super.setCustomAnimations(animatable, instanceId, animationEvent);

        CoreGeoBone head = this.getAnimationProcessor().getBone("head");

        // Pitch and yaw come from the first extra-data entry in degrees and are converted to
        // radians by pi/180, so 45 degrees becomes about 0.785.
        EntityModelData extraData = (EntityModelData) animationEvent.getExtraData().get(0);

        // If the head bone or the entity data is missing, the head stays as the animation posed
        // it.
        if (head != null) {
            if (extraData != null) {
                head.setRotX(extraData.headPitch() * ((float) Math.PI / 180F));
                head.setRotY(extraData.netHeadYaw() * ((float) Math.PI / 180F));
            }
        }
    }
}
