/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

/** ClientWorld: a world as the client sees it; particles added to it are made by their factories and ticked. */
public class class_638 extends class_1937 {
    public final List<class_703> liveParticles = new ArrayList<>();

    public class_638(String biomeId) {
        super(true, biomeId);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super.method_8406(parameters, x, y, z, velocityX, velocityY, velocityZ);
        class_707 factory = ParticleFactoryRegistry.getInstance().get(parameters.method_10295());
        if (factory == null) return;
        class_703 particle = factory.method_3090(parameters, this, x, y, z, velocityX, velocityY, velocityZ);
        if (particle != null) liveParticles.add(particle);
    }

    /** A particle as the renderer would draw it in one frame: where it is, its size, colour and alpha. */
    public record ParticleQuad(class_703 particle, double x, double y, double z, float size, float red, float green, float blue, float alpha) {
    }

    public final List<ParticleQuad> drawnParticles = new ArrayList<>();

    /** One frame: each live particle is drawn (recorded) tickDelta of the way from its last tick's place to its current one. */
    public void renderParticles(float tickDelta) {
        for (class_703 p : liveParticles) {
            drawnParticles.add(new ParticleQuad(p, p.field_3858 + (p.field_3874 - p.field_3858) * tickDelta, p.field_3838 + (p.field_3854 - p.field_3838) * tickDelta,
                    p.field_3856 + (p.field_3871 - p.field_3856) * tickDelta, p instanceof class_3940 b ? b.field_17867 : 0.0F, p.field_3861, p.field_3842, p.field_3859, p.field_3841));
        }
    }

    /** A random display tick of the block at pos, as the client gives blocks around the player. */
    public void randomDisplayTick(class_2338 pos) {
        class_2680 state = method_8320(pos);
        state.method_26204().method_9496(state, this, pos, field_9229);
    }

    /** One client tick: the world, then every live particle; dead ones are dropped. */
    @Override
    public void tick() {
        super.tick();
        for (class_703 particle : new ArrayList<>(liveParticles)) {
            particle.method_3070();
        }
        liveParticles.removeIf(p -> !p.method_3086());
    }
}
