/* Stand-in for GeckoLib 4, which no registry here serves: the bones and animation file a model animates from. */
package software.bernie.geckolib.core.animation;

import net.minecraft.class_2960;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

public class AnimationProcessor<T extends GeoAnimatable> {
    private BakedGeoModel model;
    private class_2960 animationResource;

    /**
     * Only stores the model for later bone lookups, whereas GeckoLib's processor also clears and
     * re-registers every bone of the new model here.
     */
    public void setActiveModel(BakedGeoModel model) {
        this.model = model;
    }

    public CoreGeoBone getBone(String boneName) {
        return this.model == null ? null : this.model.getBone(boneName);
    }

    public class_2960 getAnimationResource() {
        return this.animationResource;
    }

    public void setAnimationResource(class_2960 animationResource) {
        this.animationResource = animationResource;
    }
}
