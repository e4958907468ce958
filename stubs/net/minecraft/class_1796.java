/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** ItemCooldownManager: items that cannot be used until a tick. */
public class class_1796 {
    private final class_1657 player;
    private final Map<class_1792, Long> until = new HashMap<>();

    public class_1796(class_1657 player) {
        this.player = player;
    }

    public void method_7906(class_1792 item, int duration) {
        until.put(item, player.method_37908().time + duration);
    }

    public boolean method_7904(class_1792 item) {
        return until.getOrDefault(item, 0L) > player.method_37908().time;
    }

    public long cooldownEnd(class_1792 item) {
        return until.getOrDefault(item, 0L);
    }
}
