/* Stand-in for the host (Minecraft 1.20.1): the server that owns the worlds and players. */
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_3324 playerManager = new class_3324();
    public final List<class_3218> worlds = new ArrayList<>();

    public class_3324 method_3760() {
        return playerManager;
    }

    /** The first world added is the overworld. */
    public class_3218 method_30002() {
        return worlds.get(0);
    }

    /** One server tick: every world ticks, then the end-of-tick listeners run. */
    public void tick() {
        for (class_3218 world : worlds) world.tick();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
