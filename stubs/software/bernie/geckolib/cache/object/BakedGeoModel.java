/* Stand-in for GeckoLib 4, which no registry here serves: a geo model's bones, made on first lookup by name. */
package software.bernie.geckolib.cache.object;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

public class BakedGeoModel {
    private final class_2960 resource;
    private final Map<String, CoreGeoBone> bones = new HashMap<>();

    public BakedGeoModel(class_2960 resource) {
        this.resource = resource;
    }

    public class_2960 getResource() {
        return this.resource;
    }

    public CoreGeoBone getBone(String name) {
        return this.bones.computeIfAbsent(name, n -> new CoreGeoBone());
    }
}
