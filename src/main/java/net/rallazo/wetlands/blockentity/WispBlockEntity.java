/*
 * Drives wisp spawning through one static countdown, flick, that every wisp block entity shares.
 * The static tick, run by WispBlock's ticker, counts flick down. Once it reaches zero and a player
 * is close, tick spawns a WispEntity at the block centre and restarts the countdown. WispBlock
 * reads the same state through canBlockFlick to decide whether to show particles.
 */
package net.rallazo.wetlands.blockentity;

import net.rallazo.wetlands.entity.WetlandsEntities;
import net.rallazo.wetlands.entity.custom.WispEntity;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public class WispBlockEntity extends class_2586 {
    public static final int MAX_FLICK = 3600;
    public WispBlockEntity(class_2338 pos, class_2680 state) {
        super(WetlandsBlockEntity.WISP_BLOCK_ENTITY, pos, state);
    }
    public WispBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }
    // Shared cooldown for all wisp blocks
    private static int flick = MAX_FLICK;
    public static boolean canFlick(){
        return flick <= 0;
    }
    public static void resetFlick(){
        flick = MAX_FLICK;
    }

    /**
     * True only when a player is inside the 32-block cube around the block centre and the shared
     * countdown is at zero or below.
     */
    public boolean canBlockFlick(){
        return getNearestPlayer(this.field_11863, this.field_11867.method_46558(), 16.0f) != null
                && canFlick();
    }

    /**
     * This returns the closest player in a cube range * 2 wide centred on pos. A range of 16
     * reaches 16 blocks in each direction.
     */
    public static class_1657 getNearestPlayer(class_1937 world, class_243 pos, float range) {
        class_1657 nearest = null;
        // method_8335 with a null excluded entity returns the entities in the box, players
        // included; comparing squared distances picks the same nearest player that true distances
        // would.
        for (class_1297 entity : world.method_8335(null, class_238.method_30048(pos, range * 2f, range * 2f, range * 2f))) {
            if (entity instanceof class_1657 && (nearest == null || entity.method_5707(pos) < nearest.method_5707(pos))) {
                nearest = (class_1657) entity;
            }
        }
        return nearest;
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, class_2586 blockEntity) {
        System.out.println(flick);
        // Nothing counts down or spawns unless world.method_23886() holds.
        if(world.method_23886()) {
            if(canFlick()){
                class_1657 player = getNearestPlayer(world, pos.method_46558(), 16.0f);
                if(player != null){
                    // The nearest player must be less than 6 blocks away. If the countdown is done
                    // but no player is that close, flick stays at zero and the check repeats each
                    // tick.
                    if(Math.sqrt(player.method_5707(pos.method_46558())) < 6.0f){
                        WispEntity wisp = new WispEntity(WetlandsEntities.WISP_ENTITY, world);
                        wisp.method_33574(pos.method_46558());
                        world.method_8649(wisp);
                        resetFlick();
                    }
                }
            }else{
                // Every ticking wisp block entity subtracts 10 from the shared counter, so
                // starting from 3600 one block needs 360 ticks and two blocks need 180.
                flick-=10;
            }
        }
    }
}
