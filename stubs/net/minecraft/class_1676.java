/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** ProjectileEntity: something thrown or shot, with an owner; a hit goes to the entity or block hit. */
public abstract class class_1676 extends class_1297 {
    @Nullable
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(@Nullable class_1297 owner) {
        this.owner = owner;
    }

    @Nullable
    public class_1297 method_24921() {
        return owner;
    }

    /** Sets the velocity along the direction of the angles at the speed, plus the shooter's own motion. */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        float x = -class_3532.method_15374(yaw * 0.017453292F) * class_3532.method_15362(pitch * 0.017453292F);
        float y = -class_3532.method_15374((pitch + roll) * 0.017453292F);
        float z = class_3532.method_15362(yaw * 0.017453292F) * class_3532.method_15362(pitch * 0.017453292F);
        method_7485(x, y, z, speed, divergence);
        class_243 shooterVelocity = shooter.method_18798();
        method_18799(method_18798().method_1031(shooterVelocity.field_1352, shooter.method_24828() ? 0.0 : shooterVelocity.field_1351, shooterVelocity.field_1350));
    }

    public void method_7485(double x, double y, double z, float speed, float divergence) {
        class_243 v = new class_243(x, y, z).method_1029().method_1031(field_5974.method_43385(0.0, 0.0172275 * divergence), field_5974.method_43385(0.0, 0.0172275 * divergence), field_5974.method_43385(0.0, 0.0172275 * divergence)).method_1021(speed);
        method_18799(v);
        method_26962();
    }

    public void method_26962() {
        class_243 v = method_18798();
        // The angles jump straight to the direction of motion, while Minecraft moves them only a
        // fifth of the way from the previous tick's angles.
        method_36457((float) Math.toDegrees(class_3532.method_15349(v.field_1351, v.method_37267())));
        method_36456((float) Math.toDegrees(class_3532.method_15349(v.field_1352, v.field_1350)));
    }

    public boolean method_26958(class_1297 entity) {
        // The owner can never be hit here, while Minecraft lets a projectile hit its owner once it
        // has left the owner's box.
        return !entity.method_7325() && !entity.method_31481() && entity != owner;
    }

    protected void method_7488(class_239 hitResult) {
        if (hitResult.method_17783() == class_239.class_240.ENTITY) {
            method_7454((class_3966) hitResult);
        } else if (hitResult.method_17783() == class_239.class_240.field_1332) {
            method_24920((class_3965) hitResult);
        }
    }

    protected void method_7454(class_3966 entityHitResult) {
    }

    protected void method_24920(class_3965 blockHitResult) {
        class_2680 state = field_6002.method_8320(blockHitResult.method_17777());
        state.method_26204().method_19286(field_6002, state, blockHitResult, this);
    }
}
