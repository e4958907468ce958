/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import org.joml.Vector3f;

/** DustParticleEffect: a coloured dust of a size. */
public class class_2390 implements class_2394 {
    public static final Vector3f field_28272 = new Vector3f(1.0F, 0.0F, 0.0F);
    public final Vector3f color;
    public final float scale;

    public class_2390(Vector3f color, float scale) {
        this.color = color;
        this.scale = scale;
    }

    @Override
    public class_2396<class_2390> method_10295() {
        return class_2398.DUST;
    }
}
