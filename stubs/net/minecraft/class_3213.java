/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** ServerBossBar: sent to the players added to it, and shown or hidden. */
public class class_3213 extends class_1259 {
    private boolean visible = true;

    public class_3213(class_2561 name, class_1259.class_1260 color, class_1259.class_1261 style) {
        super(name, color, style);
    }

    public void method_14088(class_3222 player) {
        player.bossBars.add(this);
    }

    public void method_14089(class_3222 player) {
        player.bossBars.remove(this);
    }

    public void method_14091(boolean visible) {
        this.visible = visible;
    }

    public boolean method_14093() {
        return visible;
    }
}
