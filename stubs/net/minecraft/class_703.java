/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** Particle: a client-side point that moves against the world's blocks until it dies. */
public abstract class class_703 {
    protected final class_638 field_3851;
    protected double field_3858, field_3838, field_3856;
    protected double field_3874, field_3854, field_3871;
    protected double field_3852, field_3869, field_3850;
    private class_238 boundingBox;
    protected boolean field_3845;
    protected boolean field_3862 = true;
    private boolean dead;
    protected float spacingXZ = 0.6F;
    protected float spacingY = 1.8F;
    protected final class_5819 field_3840 = class_5819.method_43049(System.nanoTime());
    protected int field_3866;
    protected int field_3847;
    protected float field_3844;
    protected float field_3861 = 1.0F, field_3842 = 1.0F, field_3859 = 1.0F;
    protected float field_3841 = 1.0F;
    protected float field_28786 = 0.98F;

    protected class_703(class_638 world, double x, double y, double z) {
        this.field_3851 = world;
        method_3080(0.2F, 0.2F);
        method_3063(x, y, z);
        this.field_3858 = x;
        this.field_3838 = y;
        this.field_3856 = z;
        this.field_3847 = (int) (4.0F / (field_3840.method_43057() * 0.9F + 0.1F));
    }

    /** The given velocity with a little random spread, scaled down. */
    protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this(world, x, y, z);
        this.field_3852 = velocityX + (field_3840.method_43058() * 2.0 - 1.0) * 0.4;
        this.field_3869 = velocityY + (field_3840.method_43058() * 2.0 - 1.0) * 0.4;
        this.field_3850 = velocityZ + (field_3840.method_43058() * 2.0 - 1.0) * 0.4;
        double speed = Math.sqrt(field_3852 * field_3852 + field_3869 * field_3869 + field_3850 * field_3850);
        if (speed > 0) {
            double scale = (field_3840.method_43058() + field_3840.method_43058() + 1.0) * 0.15 * 0.4 / speed;
            field_3852 *= scale;
            field_3869 = field_3869 * scale + 0.1;
            field_3850 *= scale;
        }
    }

    public void method_3063(double x, double y, double z) {
        this.field_3874 = x;
        this.field_3854 = y;
        this.field_3871 = z;
        float half = spacingXZ / 2.0F;
        this.boundingBox = new class_238(x - half, y, z - half, x + half, y + spacingY, z + half);
    }

    protected void method_3080(float spacingXZ, float spacingY) {
        this.spacingXZ = spacingXZ;
        this.spacingY = spacingY;
        if (boundingBox != null) method_3063(field_3874, field_3854, field_3871);
    }

    public class_238 method_3064() {
        return boundingBox;
    }

    public void method_3067(class_238 box) {
        this.boundingBox = box;
    }

    protected void method_3072() {
        this.field_3874 = (boundingBox.field_1323 + boundingBox.field_1320) / 2.0;
        this.field_3854 = boundingBox.field_1322;
        this.field_3871 = (boundingBox.field_1321 + boundingBox.field_1324) / 2.0;
    }

    public void method_3070() {
        this.field_3858 = field_3874;
        this.field_3838 = field_3854;
        this.field_3856 = field_3871;
        if (field_3866++ >= field_3847) {
            method_3085();
            return;
        }
        this.field_3869 -= 0.04 * field_3844;
        method_3069(field_3852, field_3869, field_3850);
        this.field_3852 *= field_28786;
        this.field_3869 *= field_28786;
        this.field_3850 *= field_28786;
        if (field_3845) {
            this.field_3852 *= 0.7;
            this.field_3850 *= 0.7;
        }
    }

    /** Moves by the offset; downward and upward motion stops at the collision shapes of the blocks in the way. */
    public void method_3069(double dx, double dy, double dz) {
        double wantedY = dy;
        // Only vertical motion is checked against blocks, so sideways motion passes through them
        // and keeps its velocity, while the host's Particle clips all three axes and zeroes each
        // blocked one.
        if (field_3862 && dy != 0.0) {
            class_238 box = boundingBox;
            class_238 swept = box.method_1012(0, dy, 0);
            for (class_2338 pos : (Iterable<class_2338>) class_2338.method_29715(swept)::iterator) {
                for (class_238 shape : field_3851.method_8320(pos).method_26220(field_3851, pos).method_1090()) {
                    class_238 block = shape.method_997(pos);
                    if (block.field_1320 <= box.field_1323 || block.field_1323 >= box.field_1320 || block.field_1324 <= box.field_1321 || block.field_1321 >= box.field_1324) continue;
                    if (dy < 0 && block.field_1325 <= box.field_1322) dy = Math.max(dy, block.field_1325 - box.field_1322);
                    if (dy > 0 && block.field_1322 >= box.field_1325) dy = Math.min(dy, block.field_1322 - box.field_1325);
                }
            }
        }
        method_3067(boundingBox.method_989(dx, dy, dz));
        method_3072();
        this.field_3845 = wantedY != dy && wantedY < 0.0;
        if (wantedY != dy) this.field_3869 = 0.0;
    }

    public void method_3084(float red, float green, float blue) {
        this.field_3861 = red;
        this.field_3842 = green;
        this.field_3859 = blue;
    }

    protected void method_3083(float alpha) {
        this.field_3841 = alpha;
    }

    public void method_3085() {
        this.dead = true;
    }

    public boolean method_3086() {
        return !dead;
    }

    public abstract class_3999 method_18122();
}
