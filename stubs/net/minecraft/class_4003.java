/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** SpriteBillboardParticle: a billboard showing one frame of its sprites. */
public abstract class class_4003 extends class_3940 {
    public int sprite = -1;

    protected class_4003(class_638 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    protected class_4003(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
    }

    public void method_18142(class_4002 spriteProvider) {
        if (method_3086()) this.sprite = spriteProvider.method_18139(field_3866, field_3847);
    }
}
