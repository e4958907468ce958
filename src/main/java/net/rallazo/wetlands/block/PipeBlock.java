/*
 * Defines a waterloggable pipe block with a block entity, whose six side flags record which
 * neighbours are the same block. The flags are computed on placement, then refreshed one side at a
 * time on neighbour updates, and the outline shape is built from them. Rotation and mirroring
 * permute the flags. Ticking is delegated to PipeBlockEntity.tick. The client display tick reads
 * the entity's steamed flag to release fume, condensate and sound from open connected ends.
 */
package net.rallazo.wetlands.block;

import java.util.Map;

import net.rallazo.wetlands.WetlandsSounds;
import net.rallazo.wetlands.api.WetlandsAPI;
import net.rallazo.wetlands.blockentity.PipeBlockEntity;
import net.rallazo.wetlands.blockentity.WetlandsBlockEntity;
import net.rallazo.wetlands.particles.WetlandsParticles;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2429;
import net.minecraft.class_243;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_3419;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

public class PipeBlock extends class_2237 implements class_3737 {
    public static final class_2746 NORTH = class_2429.field_11332;
    public static final class_2746 EAST = class_2429.field_11335;
    public static final class_2746 SOUTH = class_2429.field_11331;
    public static final class_2746 WEST = class_2429.field_11328;
    public static final class_2746 UP = class_2429.field_11327;
    public static final class_2746 DOWN = class_2429.field_11330;
    /**
     * Maps each direction to its side flag, letting a neighbour update pick the flag for the side
     * that changed; the raw type forces the cast when it is read.
     */
    private static final Map FACING_PROPERTIES = class_2429.field_11329;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    private static final int SCHEDULED_TICK_DELAY = 10;

    /**
     * Every side starts unconnected and dry, so a state made without placement context is an
     * unconnected pipe.
     */
    public PipeBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(NORTH, false).method_11657(EAST, false)
                .method_11657(SOUTH, false).method_11657(WEST, false).method_11657(UP, false).method_11657(DOWN, false)
                .method_11657(WATERLOGGED, false));
    }

    /**
     * Builds the shape by unioning boxes onto an empty shape: a central cube, then for each
     * connected side a neck and a wider flange reaching the block face.
     */
    public class_265 getShape(class_2680 state) {
        class_265 shape = class_259.method_1073();
        // Core cube from 0.25 to 0.75 on each axis, the part every pipe has.
        shape =  class_259.method_1084(shape, class_259.method_1081(0.25D, 0.25D, 0.25D, 0.75D, 0.75D, 0.75D));
        if (state.method_11654(UP)) {
            // For each side, the flange spans 0.1875–0.8125 across the outer eighth (0.875–1.0),
            // and the neck fills 0.75–0.875 between core and flange at the core's width.
            shape = class_259.method_1084(shape, class_259.method_1081(0.1875D, 0.875D, 0.1875D, 0.8125D, 1.0D, 0.8125D));
            shape = class_259.method_1084(shape, class_259.method_1081(0.25D, 0.75D, 0.25D, 0.75D, 0.875D, 0.75D));
        }
        if (state.method_11654(DOWN)) {
            shape = class_259.method_1084(shape, class_259.method_1081(0.1875D, 0.0D, 0.1875D, 0.8125D, 0.125D, 0.8125D));
            shape = class_259.method_1084(shape, class_259.method_1081(0.25D, 0.125D, 0.25D, 0.75D, 0.25D, 0.75D));
        }
        if (state.method_11654(SOUTH)) {
            shape = class_259.method_1084(shape, class_259.method_1081(0.25D, 0.25D, 0.75D, 0.75D, 0.75D, 0.875D));
            shape = class_259.method_1084(shape, class_259.method_1081(0.1875D, 0.1875D, 0.875D, 0.8125D, 0.8125D, 1.0D));
        }
        if (state.method_11654(WEST)) {
            shape = class_259.method_1084(shape, class_259.method_1081(0.0D, 0.1875D, 0.1875D, 0.125D, 0.8125D, 0.8125D));
            shape = class_259.method_1084(shape, class_259.method_1081(0.125D, 0.25D, 0.25D, 0.25D, 0.75D, 0.75D));
        }
        if (state.method_11654(EAST)) {
            shape = class_259.method_1084(shape, class_259.method_1081(0.75D, 0.25D, 0.25D, 0.875D, 0.75D, 0.75D));
            shape = class_259.method_1084(shape, class_259.method_1081(0.875D, 0.1875D, 0.1875D, 1.0D, 0.8125D, 0.8125D));
        }
        if (state.method_11654(NORTH)) {
            shape = class_259.method_1084(shape, class_259.method_1081(0.1875D, 0.1875D, 0.0D, 0.8125D, 0.8125D, 0.125D));
            shape = class_259.method_1084(shape, class_259.method_1081(0.25D, 0.25D, 0.125D, 0.75D, 0.75D, 0.25D));
            
        }
        // A pipe with a single connection also gets a flange on the opposite side
        if (state.method_11654(NORTH) && !state.method_11654(SOUTH) && !state.method_11654(EAST) && !state.method_11654(WEST) && !state.method_11654(UP) && !state.method_11654(DOWN)) {
            // With only NORTH set, this adds the south-side neck and flange at z 0.75–1.0, so the
            // stub reads as a straight run through the block.
            shape = class_259.method_1084(shape, class_259.method_1081(0.25D, 0.25D, 0.75D, 0.75D, 0.75D, 0.875D));
            shape = class_259.method_1084(shape, class_259.method_1081(0.1875D, 0.1875D, 0.875D, 0.8125D, 0.8125D, 1.0D));
        }
        if (!state.method_11654(NORTH) && state.method_11654(SOUTH) && !state.method_11654(EAST) && !state.method_11654(WEST) && !state.method_11654(UP) && !state.method_11654(DOWN)) {
            shape = class_259.method_1084(shape, class_259.method_1081(0.1875D, 0.1875D, 0.0D, 0.8125D, 0.8125D, 0.125D));
            shape = class_259.method_1084(shape, class_259.method_1081(0.25D, 0.25D, 0.125D, 0.75D, 0.75D, 0.25D));
        }
        if (!state.method_11654(NORTH) && !state.method_11654(SOUTH) && state.method_11654(EAST) && !state.method_11654(WEST) && !state.method_11654(UP) && !state.method_11654(DOWN)) {
            shape = class_259.method_1084(shape, class_259.method_1081(0.0D, 0.1875D, 0.1875D, 0.125D, 0.8125D, 0.8125D));
            shape = class_259.method_1084(shape, class_259.method_1081(0.125D, 0.25D, 0.25D, 0.25D, 0.75D, 0.75D));
        }
        if (!state.method_11654(NORTH) && !state.method_11654(SOUTH) && !state.method_11654(EAST) && state.method_11654(WEST) && !state.method_11654(UP) && !state.method_11654(DOWN)) {
            shape = class_259.method_1084(shape, class_259.method_1081(0.75D, 0.25D, 0.25D, 0.875D, 0.75D, 0.75D));
            shape = class_259.method_1084(shape, class_259.method_1081(0.875D, 0.1875D, 0.1875D, 1.0D, 0.8125D, 0.8125D));
        }
        if (!state.method_11654(NORTH) && !state.method_11654(SOUTH) && !state.method_11654(EAST) && !state.method_11654(WEST) && state.method_11654(UP) && !state.method_11654(DOWN)) {
            shape = class_259.method_1084(shape, class_259.method_1081(0.1875D, 0.0D, 0.1875D, 0.8125D, 0.125D, 0.8125D));
            shape = class_259.method_1084(shape, class_259.method_1081(0.25D, 0.125D, 0.25D, 0.75D, 0.25D, 0.75D));
        }
        if (!state.method_11654(NORTH) && !state.method_11654(SOUTH) && !state.method_11654(EAST) && !state.method_11654(WEST) && !state.method_11654(UP) && state.method_11654(DOWN)) {
            shape = class_259.method_1084(shape, class_259.method_1081(0.1875D, 0.875D, 0.1875D, 0.8125D, 1.0D, 0.8125D));
            shape = class_259.method_1084(shape, class_259.method_1081(0.25D, 0.75D, 0.25D, 0.75D, 0.875D, 0.75D));
        }
        // An unconnected pipe is drawn along the north-south axis
        if (!state.method_11654(NORTH) && !state.method_11654(SOUTH) && !state.method_11654(EAST) && !state.method_11654(WEST) && !state.method_11654(UP) && !state.method_11654(DOWN)) {
            shape = class_259.method_1084(shape, class_259.method_1081(0.25D, 0.25D, 0.75D, 0.75D, 0.75D, 0.875D));
            shape = class_259.method_1084(shape, class_259.method_1081(0.1875D, 0.1875D, 0.875D, 0.8125D, 0.8125D, 1.0D));
            shape = class_259.method_1084(shape, class_259.method_1081(0.1875D, 0.1875D, 0.0D, 0.8125D, 0.8125D, 0.125D));
            shape = class_259.method_1084(shape, class_259.method_1081(0.25D, 0.25D, 0.125D, 0.75D, 0.75D, 0.25D));
            
        }
        // Overlapping boxes, such as a single-connection arm duplicated by its mirror case, merge
        // in the union without changing the result.
        return shape;
        
    }

    /**
     * The outline ignores world, position and context, so it depends only on the side flags.
     */
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return this.getShape(state);
    }

    /**
     * The facing argument is ignored; a side connects only when the neighbour is this same block,
     * so pipes never attach to other blocks.
     */
    public boolean shouldConnectTo(class_2680 state, class_2350 facing) {
        return state.method_27852(this);
    }

    /**
     * Probes all six neighbours once at placement; later changes arrive through the
     * neighbour-update method.
     */
    public class_2680 method_9605(class_1750 ctx) {
        class_1922 blockView = ctx.method_8045();
        class_2338 blockPos = ctx.method_8037();
        class_3610 fluidState = ctx.method_8045().method_8316(ctx.method_8037());
        // Compares against the still water fluid only, so placing into flowing water leaves the
        // pipe dry.
        boolean isWater = fluidState.method_15772() == class_3612.field_15910;
        return (this.method_9564().method_11657(NORTH,
            this.shouldConnectTo(blockView.method_8320(blockPos.method_10095()),
                    class_2350.field_11043)))
            .method_11657(EAST,
                    this.shouldConnectTo(blockView.method_8320(blockPos.method_10078()),
                    class_2350.field_11034))
        .method_11657(SOUTH,
                this.shouldConnectTo(blockView.method_8320(blockPos.method_10072()),
                    class_2350.field_11035))
        .method_11657(UP,
                this.shouldConnectTo(blockView.method_8320(blockPos.method_10084()),
                    class_2350.field_11036))
        .method_11657(DOWN,
                this.shouldConnectTo(blockView.method_8320(blockPos.method_10074()),
                    class_2350.field_11033))
        .method_11657(WEST,
                this.shouldConnectTo(blockView.method_8320(blockPos.method_10067()),
                    class_2350.field_11039))
         .method_11657(WATERLOGGED, isWater);
    }


@Override
public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
            class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // Schedules a water tick at water's own rate, so water held in the pipe keeps spreading to
        // neighbours that changed.
        if (state.method_11654(WATERLOGGED)) {
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }

        // Only the flag facing the updating neighbour is rewritten; the other five keep their
        // values.
        return (class_2680)state.method_11657((class_2769)FACING_PROPERTIES.get(direction), this.shouldConnectTo(neighborState, direction));
}


    /**
     * Each setter reads from the original state, not from the partly rebuilt one, so swaps such as
     * NORTH↔SOUTH do not see half-updated values; UP and DOWN never change.
     */
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        switch (rotation) {
        case field_11464:
           return state.method_11657(NORTH, state.method_11654(SOUTH)).method_11657(EAST, state.method_11654(WEST)).method_11657(SOUTH, state.method_11654(NORTH)).method_11657(UP, state.method_11654(UP)).method_11657(DOWN, state.method_11654(DOWN)).method_11657(WEST, state.method_11654(EAST));
        // A quarter turn counterclockwise: north takes the old east flag, east the old south,
        // south the old west, and west the old north.
        case field_11465:
           return state.method_11657(NORTH, state.method_11654(EAST)).method_11657(EAST, state.method_11654(SOUTH)).method_11657(SOUTH, state.method_11654(WEST)).method_11657(UP, state.method_11654(UP)).method_11657(DOWN, state.method_11654(DOWN)).method_11657(WEST, state.method_11654(NORTH));
        // A quarter turn clockwise: north takes the old west flag, east the old north, south the
        // old east, and west the old south.
        case field_11463:
           return state.method_11657(NORTH, state.method_11654(WEST)).method_11657(EAST, state.method_11654(NORTH)).method_11657(SOUTH, state.method_11654(EAST)).method_11657(UP, state.method_11654(UP)).method_11657(DOWN, state.method_11654(DOWN)).method_11657(WEST, state.method_11654(SOUTH));
        default:
            return state;
        }
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // One mirror swaps north and south, the other east and west; any other mirror falls
        // through to the superclass.
        switch (mirror) {
        case field_11300:
           return state.method_11657(NORTH, state.method_11654(SOUTH)).method_11657(SOUTH, state.method_11654(NORTH));
        case field_11301:
           return state.method_11657(EAST, state.method_11654(WEST)).method_11657(WEST, state.method_11654(EAST));
        default:
           return super.method_9569(state, mirror);
       }
 }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // A waterlogged pipe reports a still, non-falling water source; otherwise the superclass
        // fluid state is used.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
 }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // All seven properties must be registered here, or the defaults set in the constructor
        // would refer to unknown properties.
        builder.method_11667(new class_2769[]{WATERLOGGED}).method_11667(new class_2769[]{NORTH, EAST, WEST, SOUTH, UP, DOWN});
 }

    public class_2464 method_9604(class_2680 state) {
        // Returns the model render type, so the block's model is drawn instead of the base
        // block-with-entity default.
        return class_2464.field_11458;
    }


    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new PipeBlockEntity(pos, state);
    }

    @Nullable
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // checkType hands back the ticker only when the requested type is PIPE_BLOCK_ENTITY, and
        // null for any other type.
        return method_31618(type, WetlandsBlockEntity.PIPE_BLOCK_ENTITY, (tickWorld, tickPos, tickState, tickEntity) -> PipeBlockEntity.tick(tickWorld, tickPos, tickState, tickEntity));
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // Ordered by direction id, so the index doubles as the direction
        class_2746[] lst = new class_2746[] {PipeBlock.DOWN, PipeBlock.UP, PipeBlock.NORTH, PipeBlock.SOUTH, PipeBlock.WEST, PipeBlock.EAST};
        // Nothing is emitted unless the block entity reports steam.
        if (((PipeBlockEntity) world.method_8321(pos)).getSteamed()) {
            int i = 0;
            for (class_2746 dir : lst) {

                if (state.method_11654(dir)) {
                    // Index i is the direction id, so byId(i) gives the side matching the current
                    // flag.
                    class_2338 fpos = WetlandsAPI.getFrontBlockPos(world, pos, class_2350.method_10143(i));
                     
                    // An end counts as open when the block in front lacks a full solid face toward
                    // the pipe (the opposite direction); blocked ends stay silent.
                    if (!world.method_8320(fpos).method_26206(world, fpos, class_2350.method_10143(i).method_10153())) {
                        
                        WetlandsAPI.setFumeFrom(world, pos, class_2350.method_10143(i), WetlandsParticles.FUME_PARTICLES, 0.03, 0.01);
                        Vector3f vec = class_2350.method_10143(i).method_23955();
                        // Only an upward end places condensate. UP's unit vector is (0,1,0), so j
                        // steps through positions 1, 2 and 3 blocks above, and the first solid
                        // block found receives 0.38, which ends the scan.
                        if (class_2350.method_10143(i) == class_2350.field_11036)
                            for (int j = 1; j <= 3; j++) {
                                
                                class_2338 pos1 = pos.method_10069((int) (vec.x*j), (int) (j*vec.y), (int) (j*vec.z));
                                if (world.method_8320(pos1).method_26212(world, pos1)) {
                                    WetlandsAPI.setCondansate(world, pos1, 0.38);
                                    break;
                                }
                            }
                        for (class_1657 p :  world.method_18456()) {
                            // Distance is taken to the block's minimum corner, not its centre.
                            double dist = p.method_19538().method_1022(new class_243(pos.method_10263(), pos.method_10264(), pos.method_10260()));
                            if (dist < 20) {
                                // Volume falls linearly to zero at 20 blocks: dist 5 gives 0.075
                                // and dist 10 gives 0.05, with one call per nearby player.
                                world.method_8396(p, pos, WetlandsSounds.FUME_RELEASE, class_3419.field_15245, 0.1f*(float)(1-dist/20.0f), 1.0f);
                            }
                        }
                    }
                }
                // Advances for every flag, connected or not, which keeps i aligned with the
                // direction id.
                i++;
            }
            
        }
        // The superclass display tick still runs whether or not the pipe is steamed.
        super.method_9496(state, world, pos, random);
    }


}
