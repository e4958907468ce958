/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. Nothing is drawn. */
package net.minecraft;

/** InGameHud: draws the HUD over the screen; the spyglass scale eases toward 1 while one is used. */
public class class_329 {
    private final class_310 field_2035;
    private int field_2011;
    private int field_2029;
    private float field_27959;
    public boolean usingSpyglass;

    public class_329(class_310 client, class_918 itemRenderer) {
        this.field_2035 = client;
    }

    public void method_1753(class_332 context, float tickDelta) {
        this.field_2011 = context.method_51421();
        this.field_2029 = context.method_51443();
        float scale = this.field_27959;
        this.field_27959 = usingSpyglass ? scale + (1.0F - scale) * 0.5F * tickDelta : 0.5F;
        if (usingSpyglass) context.method_25291(new class_2960("textures/misc/spyglass_scope.png"), 0, 0, -90, 0.0F, 0.0F, (int) (field_2011 * this.field_27959), (int) (field_2029 * this.field_27959), field_2011, field_2029);
    }
}
