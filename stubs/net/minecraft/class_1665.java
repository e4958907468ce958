/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** PersistentProjectileEntity: an arrow; it falls and flies until it hits, hurting what it hits by its speed. */
public abstract class class_1665 extends class_1676 {
    private double damage = 2.0;
    public boolean inGround;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (inGround || method_31481()) return;
        class_239 hit = class_1675.method_49997(this, this::method_26958);
        if (hit.method_17783() != class_239.class_240.field_1333) {
            method_33574(hit.method_17784());
            method_7488(hit);
            return;
        }
        class_243 v = method_18798();
        method_5814(method_23317() + v.field_1352, method_23318() + v.field_1351, method_23321() + v.field_1350);
        // Speed drops by 0.99 each tick even in water, while Minecraft's arrows slow by 0.6 there.
        method_18800(v.field_1352 * 0.99, v.field_1351 * 0.99 - (method_5740() ? 0.0 : 0.05), v.field_1350 * 0.99);
        method_26962();
    }

    @Override
    protected void method_7454(class_3966 hit) {
        class_1297 owner = method_24921();
        float amount = class_3532.method_15384(method_18798().method_1033() * damage);
        class_1282 source = method_48923().method_48800(this, owner instanceof class_1309 living ? living : null);
        // A hit that does no damage leaves the velocity unchanged, while Minecraft sends the arrow
        // back at a tenth of its speed.
        if (hit.method_17782().method_5643(source, amount)) method_31472();
    }

    @Override
    protected void method_24920(class_3965 hit) {
        super.method_24920(hit);
        this.inGround = true;
        method_18799(class_243.field_1353);
    }
}
