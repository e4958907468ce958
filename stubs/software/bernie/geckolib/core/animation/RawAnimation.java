/* Stand-in for GeckoLib 4, which no registry here serves: the queued animation names, in order. */
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

public final class RawAnimation {
    private final List<String> stages = new ArrayList<>();

    private RawAnimation() {
    }

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation thenLoop(String animationName) {
        this.stages.add(animationName);
        return this;
    }

    public List<String> getAnimationStages() {
        return this.stages;
    }
}
