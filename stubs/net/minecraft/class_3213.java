/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

/** ServerBossBar: the players it is shown to, and whether it shows. */
public class class_3213 extends class_1259 {
    private final Set<class_3222> players = new LinkedHashSet<>();
    private boolean visible = true;

    public class_3213(class_2561 name, class_1259.class_1260 color, class_1259.class_1261 style) {
        super(name, color, style);
    }

    public void method_14088(class_3222 player) {
        players.add(player);
        player.bossBars.add(this);
    }

    public void method_14089(class_3222 player) {
        players.remove(player);
        player.bossBars.remove(this);
    }

    public Set<class_3222> method_14092() {
        return players;
    }

    public void method_14091(boolean visible) {
        this.visible = visible;
    }

    public boolean method_14093() {
        return visible;
    }
}
