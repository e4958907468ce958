/* Stand-in for Fabric API, which no registry here serves. */
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_4002;
import net.minecraft.class_707;

/** The client's particle factories, by particle type; each is made with a sprite provider of its own. */
public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
    private final Map<class_2396<?>, class_707<?>> factories = new HashMap<>();

    public static ParticleFactoryRegistry getInstance() {
        return INSTANCE;
    }

    public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> factory) {
        factories.put(type, factory.create(new class_4002.SpriteSet()));
    }

    @SuppressWarnings("unchecked")
    public <T extends class_2394> class_707<T> get(class_2396<T> type) {
        return (class_707<T>) factories.get(type);
    }

    public Map<class_2396<?>, class_707<?>> entries() {
        return factories;
    }

    @FunctionalInterface
    public interface PendingParticleFactory<T extends class_2394> {
        class_707<T> create(class_4002 provider);
    }
}
