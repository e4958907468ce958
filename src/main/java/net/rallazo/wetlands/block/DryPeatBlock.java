/*
 * Turns into the default state of WetlandsBlocks.PEAT_BLOCK once class_2246.field_10382 is next to
 * it. Placement and neighbour updates run update, which checks all six face neighbours and writes
 * the new block with flag 2. Neighbour shape updates instead replace the block directly when that
 * one neighbour is class_2246.field_10382 or has WATERLOGGED set. Falls are handed to the entity
 * with a factor of 0.6.
 */
package net.rallazo.wetlands.block;

import net.minecraft.class_1297;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_4970;

public class DryPeatBlock extends class_2248 {
    public DryPeatBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
        entity.method_5747(fallDistance, 0.6f, world.method_48963().method_48827());
    }

    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        // update only runs when the block at pos was a different block before, so a state change
        // within this same block does not check the neighbours again.
        if (!oldState.method_27852(state.method_26204())) {
            this.update(world, pos);
        }
    }

    @Override
    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
        // The neighbours are checked before super runs, and super still receives the old state
        // even if the block was just replaced.
        this.update(world, pos);
        super.method_9612(state, world, pos, sourceBlock, sourcePos, notify);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        boolean waterlogged = false;
        // A neighbour without a WATERLOGGED property leaves waterlogged false instead of reading
        // an empty Optional.
        if (neighborState.method_28500(class_2741.field_12508).isPresent()) {
            waterlogged = neighborState.method_28500(class_2741.field_12508).get();
        }
        if (neighborState.method_26204() == class_2246.field_10382 || waterlogged) {
            // Returning another block's state from this method replaces this block in place.
            return WetlandsBlocks.PEAT_BLOCK.method_9564();
        } else {
            return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
        }
    }

    protected void update(class_1937 world, class_2338 pos) {
        if (this.absorbWater(world, pos)) {
            world.method_8652(pos, WetlandsBlocks.PEAT_BLOCK.method_9564(), 2);
        }
    }

    private boolean absorbWater(class_1937 world, class_2338 pos) {
        // Any one of the six face neighbours matching class_2246.field_10382 is enough, and the
        // checks stop at the first match.
        return (world.method_8320(pos.method_10084()).method_27852(class_2246.field_10382)
                || world.method_8320(pos.method_10078()).method_27852(class_2246.field_10382)
                || world.method_8320(pos.method_10095()).method_27852(class_2246.field_10382)
                || world.method_8320(pos.method_10072()).method_27852(class_2246.field_10382)
                || world.method_8320(pos.method_10067()).method_27852(class_2246.field_10382)
                || world.method_8320(pos.method_10074()).method_27852(class_2246.field_10382));
    }
}
