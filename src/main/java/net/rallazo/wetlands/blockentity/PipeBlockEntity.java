/*
 * Gives each pipe a steamed flag that starts false and is set and read through its accessors; the
 * static tick has the same ticker signature as the other block entities and changes nothing.
 */
package net.rallazo.wetlands.blockentity;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public class PipeBlockEntity extends class_2586 {
    public PipeBlockEntity(class_2338 pos, class_2680 state) {
        super(WetlandsBlockEntity.PIPE_BLOCK_ENTITY, pos, state);
    }

    public PipeBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    private boolean steamed = false;

    public void setSteamed(boolean steam){
        this.steamed = steam;
    }
    public boolean getSteamed(){
        return steamed;
    }
    public static void tick(class_1937 world, class_2338 pos, class_2680 state, class_2586 blockEntity) {
        if(!world.method_8608()){

        }
    }
}
