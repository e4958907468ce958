/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** AnimatedParticle: pulled down by the gravity it is given, steps through its frames and fades over the second half of its life. */
public class class_708 extends class_4003 {
    private final class_4002 spriteProvider;

    protected class_708(class_638 world, double x, double y, double z, class_4002 spriteProvider, float upwardsAcceleration) {
        super(world, x, y, z);
        this.spriteProvider = spriteProvider;
        this.field_3844 = upwardsAcceleration;
        this.field_28786 = 0.91F;
    }

    @Override
    public void method_3070() {
        super.method_3070();
        method_18142(spriteProvider);
        if (field_3866 > field_3847 / 2) method_3083(1.0F - (float) (field_3866 - field_3847 / 2) / field_3847);
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }
}
