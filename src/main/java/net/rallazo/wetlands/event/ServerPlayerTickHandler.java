/*
 * Each server tick, copies method_23886 of the method_30002 world into the static
 * WetlandsMod.isNight, which PlayerTickHandler reads. It then fires FIND_SWAMP for each player
 * whose current biome id, as a string, is listed in WetlandsConfig.biomes.
 */
package net.rallazo.wetlands.event;

import net.rallazo.wetlands.WetlandsMod;
import net.rallazo.wetlands.config.WetlandsConfig;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class ServerPlayerTickHandler
implements ServerTickEvents.EndTick {
    public void onEndTick(MinecraftServer server) {
        WetlandsMod.isNight = server.method_30002().method_23886();
        for (class_3222 player : server.method_3760().method_14571()) {
            if (!WetlandsConfig.biomes.contains(player.method_37908().method_23753(player.method_24515()).method_40230().get().method_29177().toString())) continue;
            WetlandsMod.FIND_SWAMP.method_9141(player);
        }
    }
}
