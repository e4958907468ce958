/* Stand-in for GeckoLib 4, which no registry here serves: the controllers one animatable instance registered. */
package software.bernie.geckolib.core.animation;

import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimatableManager<T extends GeoAnimatable> {
    private final Map<String, AnimationController<?>> controllers = new LinkedHashMap<>();

    public AnimatableManager(GeoAnimatable animatable) {
        // The registrar writes straight into this live map, while in GeckoLib its list is copied
        // into a separate map once registerControllers returns.
        animatable.registerControllers(new ControllerRegistrar(this.controllers));
    }

    /** In registration order, keyed by controller name. */
    @SuppressWarnings("unchecked")
    public Map<String, AnimationController<T>> getAnimationControllers() {
        return (Map<String, AnimationController<T>>) (Map<String, ?>) this.controllers;
    }

    public static final class ControllerRegistrar {
        private final Map<String, AnimationController<?>> controllers;

        private ControllerRegistrar(Map<String, AnimationController<?>> controllers) {
            this.controllers = controllers;
        }

        public ControllerRegistrar add(AnimationController<?>... controllers) {
            for (AnimationController<?> controller : controllers)
                this.controllers.put(controller.getName(), controller);
            return this;
        }
    }
}
