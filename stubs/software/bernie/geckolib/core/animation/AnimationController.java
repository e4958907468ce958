/* Stand-in for GeckoLib 4, which no registry here serves: runs its predicate each frame and keeps the animation it set. */
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }

    private final String name;
    private final AnimationStateHandler<T> stateHandler;
    private RawAnimation currentAnimation;

    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
        this.name = name;
        this.stateHandler = animationHandler;
    }

    public String getName() {
        return this.name;
    }

    public void setAnimation(RawAnimation rawAnimation) {
        this.currentAnimation = rawAnimation;
    }

    /** Null when stopped or when the predicate never set one. */
    public RawAnimation getCurrentRawAnimation() {
        return this.currentAnimation;
    }

    /** First queued stage of the current animation, or null. */
    public String getCurrentAnimationName() {
        return this.currentAnimation == null || this.currentAnimation.getAnimationStages().isEmpty() ? null : this.currentAnimation.getAnimationStages().get(0);
    }

    /** Asks the predicate; STOP drops the current animation. */
    public PlayState process(AnimationState<T> state) {
        PlayState result = this.stateHandler.handle(state.withController(this));
        if (result == PlayState.STOP)
            this.currentAnimation = null;
        return result;
    }
}
