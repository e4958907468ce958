/*
 * Plays one of four swamp sounds on the client, at most once every 2401 ticks. A sound needs the
 * player to stand in a class_1972.field_9471 biome while WetlandsMod.isNight, written each server
 * tick by ServerPlayerTickHandler, is true. sound_interval counts down one per tick. At 0 the
 * check runs, and the counter resets to 2400 whether or not a sound played or a world was loaded.
 */
package net.rallazo.wetlands.event;

import net.rallazo.wetlands.WetlandsMod;
import net.rallazo.wetlands.WetlandsSounds;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1972;
import net.minecraft.class_310;
import net.minecraft.class_3419;
import net.minecraft.class_638;
import net.minecraft.class_746;

@Environment(value=EnvType.CLIENT)
public class PlayerTickHandler
implements ClientTickEvents.EndTick {
    /**
     * Starts at 0, so the first tick checks. After a reset it takes 2400 decrements plus one
     * checking tick, 2401 ticks in all.
     */
    private int sound_interval = 0;

    public void onEndTick(class_310 client) {
        if (this.sound_interval <= 0) {
            if (client.field_1687 != null && client.field_1724 != null) {
                class_638 world = client.field_1687;
                class_746 player = client.field_1724;
                if (world.method_23753(player.method_24515()).method_40225(class_1972.field_9471) && WetlandsMod.isNight) {
                    // floorMod keeps the index in 0..3 even for negative nextInt results; -7 gives
                    // 1. Each sound plays at the player's block with volume 2.0 and pitch 1.0.
                    switch (Math.floorMod(world.field_9229.method_43054(), 4)) {
                        case 0: {
                            world.method_8396(player, player.method_24515(), WetlandsSounds.SWAMP_CALLING_1, class_3419.field_15256, 2.0f, 1.0f);
                            break;
                        }
                        case 1: {
                            world.method_8396(player, player.method_24515(), WetlandsSounds.SWAMP_CALLING_2, class_3419.field_15256, 2.0f, 1.0f);
                            break;
                        }
                        case 2: {
                            world.method_8396(player, player.method_24515(), WetlandsSounds.SWAMP_CALLING_3, class_3419.field_15256, 2.0f, 1.0f);
                            break;
                        }
                        case 3: {
                            world.method_8396(player, player.method_24515(), WetlandsSounds.SWAMP_CALLING_4, class_3419.field_15256, 2.0f, 1.0f);
                        }
                    }
                }
            }
            this.sound_interval = 2400;
        } else {
            --this.sound_interval;
        }
    }
}
