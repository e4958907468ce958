/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** ParticleEffect: what is added to a world as a particle. */
public interface class_2394 {
    class_2396<?> method_10295();
}
