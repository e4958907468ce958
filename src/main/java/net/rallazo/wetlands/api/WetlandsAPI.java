/*
 * Shared block helpers: a table of blocks that can be put out and what each becomes, particle
 * helpers that spray fume from a block face or drip condensate under it, a test for mire at a
 * player's column, position offsets along a facing, and copper oxidation along fixed weathering
 * lists. EXTINGUISHABLE_BLOCKS is a mutable static map that registerAPI fills and isExtinguishable
 * and getExtinguishable read, so those lookups only see entries added before them. Oxidation runs
 * getOxidizedBlock, then checkAndGetBlock, then getBlockFromLevel, and copies slab and stair state
 * across.
 */
package net.rallazo.wetlands.api;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.rallazo.wetlands.block.WetlandsBlocks;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_2482;
import net.minecraft.class_2510;
import net.minecraft.class_2680;
import net.minecraft.class_2741;

import org.joml.Vector3f;

public class WetlandsAPI {

    /**
     * Key is the block that can be put out; value is either the same block, meaning keep it but
     * switch its lit property off, or class_2246.field_10124, meaning replace it entirely.
     */
    public static HashMap<class_2248, class_2248> EXTINGUISHABLE_BLOCKS = new HashMap<>();

    /**
     * Fills EXTINGUISHABLE_BLOCKS with identity entries for the blocks listed here and two entries
     * that map to class_2246.field_10124; calling it again overwrites the same keys with the same
     * values.
     */
    public static void registerAPI(){
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27099, class_2246.field_27099);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27100, class_2246.field_27100);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27101, class_2246.field_27101);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27102, class_2246.field_27102);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27103, class_2246.field_27103);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27104, class_2246.field_27104);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27105, class_2246.field_27105);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27106, class_2246.field_27106);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27107, class_2246.field_27107);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27108, class_2246.field_27108);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27109, class_2246.field_27109);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27110, class_2246.field_27110);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27111, class_2246.field_27111);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27112, class_2246.field_27112);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27113, class_2246.field_27113);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27140, class_2246.field_27140);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27141, class_2246.field_27141);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27142, class_2246.field_27142);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27143, class_2246.field_27143);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27144, class_2246.field_27144);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27145, class_2246.field_27145);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27146, class_2246.field_27146);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27147, class_2246.field_27147);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27148, class_2246.field_27148);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27149, class_2246.field_27149);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27150, class_2246.field_27150);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27151, class_2246.field_27151);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27152, class_2246.field_27152);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27153, class_2246.field_27153);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27154, class_2246.field_27154);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27155, class_2246.field_27155);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27156, class_2246.field_27156);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27157, class_2246.field_27157);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_27158, class_2246.field_27158);

        // These two are identity entries too, so getExtinguishable needs their states to carry the
        // class_2741.field_12548 property.
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_17350, class_2246.field_17350);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_23860, class_2246.field_23860);

        // These are removed (replaced with air) instead of being unlit
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_10036, class_2246.field_10124);
        EXTINGUISHABLE_BLOCKS.put(class_2246.field_22089, class_2246.field_10124);
    }

    /**
     * Emits six particles from the centre of the face in direction dir, half a block out from the
     * block centre. Particle i moves at power * i along dir plus a jitter of 2 * r * spray - spray
     * on each axis for a random draw r. For dir up (0, 1, 0), power 0.1 and spray 0, the y speeds
     * are 0, 0.1, 0.2, 0.3, 0.4 and 0.5, so the first particle gets only jitter and the spray fans
     * outward.
     */
    public static void setFumeFrom(class_1937 world, class_2338 pos, class_2350 dir, class_2394 particle, double power, double spray) {
        Vector3f vec = dir.method_23955();
        for (int i = 0; i < 6; i++) {
            world.method_8406(particle,
                    pos.method_10263() + 0.5 + 0.5 * vec.x(),
                    pos.method_10264() + 0.5 + 0.5 * vec.y(),
                    pos.method_10260() + 0.5 + 0.5 * vec.z(),
                    power * i * vec.x() + (world.field_9229.method_43058() * 2 * spray - spray),
                    power * i * vec.y() + (world.field_9229.method_43058() * 2 * spray - spray),
                    power * i * vec.z() + (world.field_9229.method_43058() * 2 * spray - spray));
        }
    }

    /**
     * Looks at the block in the player's x and z column at y = floor(player.method_23320()), not
     * at the player's block position; for a value of 64.62 it checks y = 64.
     */
    public static boolean isPlayerInMire(class_1657 player) {
        class_2338 pos = player.method_24515();
        class_1937 world = player.method_37908();
        if (world.method_8320(new class_2338(pos.method_10263(), (int) Math.floor(player.method_23320()), pos.method_10260())).method_27852(WetlandsBlocks.MIRE_BLOCK)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Fixed alpha of 0.4 for mire; it takes no input.
     */
    public static float mireAlpha(){
        return 0.4f;
    }

    /**
     * Spawns one particle of type class_2398.field_11232 with zero velocity, 0.02 below the
     * block's bottom face, and at most spray away from the centre on x and z.
     */
    public static void setCondansate(class_1937 world, class_2338 pos, double spray){
        world.method_8406(class_2398.field_11232,
                pos.method_10263() + 0.5 + (world.field_9229.method_43058() * 2 * spray - spray),
                pos.method_10264() - 0.02,
                pos.method_10260() + 0.5 + (world.field_9229.method_43058() * 2 * spray - spray),
                0, 0, 0);
    }

    /**
     * Reads the facing from the block's own state via class_2741.field_12525, so the block must
     * carry that property, and returns the neighbour one step that way; for an east-facing block
     * at (10, 64, 5) the unit vector is (1, 0, 0) and the result is (11, 64, 5).
     */
    public static class_2338 getFrontBlockPos(class_1937 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        class_2350 dir = state.method_11654(class_2741.field_12525);
        Vector3f vec = dir.method_23955();
        return pos.method_10069((int) vec.x(), (int) vec.y(), (int) vec.z());
    }

    /**
     * Same offset as above, but the caller supplies the direction, so the block's state is not
     * needed to choose it.
     */
    public static class_2338 getFrontBlockPos(class_1937 world, class_2338 pos, class_2350 dir) {
        world.method_8320(pos);
        Vector3f vec = dir.method_23955();
        return pos.method_10069((int) vec.x(), (int) vec.y(), (int) vec.z());
    }

    public static boolean isExtinguishable(class_2248 block)
    {
        return EXTINGUISHABLE_BLOCKS.containsKey(block);
    }

    /**
     * Returns the state to use after putting out a block: the default state of
     * class_2246.field_10124 for blocks mapped to it, the same state with class_2741.field_12548
     * set to false for identity entries, and the input unchanged for blocks not in the map.
     */
    public static class_2680 getExtinguishable(class_2680 block)
    {
        if(isExtinguishable(block.method_26204()))
        {
            if(EXTINGUISHABLE_BLOCKS.get(block.method_26204()) == class_2246.field_10124)
            {
                return class_2246.field_10124.method_9564();
            }
            return block.method_11657(class_2741.field_12548, false);
        }
        return block;
    }

    // Each list is ordered from the least to the most oxidized variant
    private static final List<class_2248> CopperBlocks = Arrays.asList(new class_2248[]{class_2246.field_27119, class_2246.field_27118, class_2246.field_27117, class_2246.field_27116});
    private static final List<class_2248> CutCopperBlocks = Arrays.asList(new class_2248[]{class_2246.field_27124, class_2246.field_27123, class_2246.field_27122, class_2246.field_27121});
    private static final List<class_2248> CutCopperBlockSlabs = Arrays.asList(new class_2248[]{class_2246.field_27132, class_2246.field_27131, class_2246.field_27130, class_2246.field_27129});
    private static final List<class_2248> CutCopperBlockStairs = Arrays.asList(new class_2248[]{class_2246.field_27128, class_2246.field_27127, class_2246.field_27126, class_2246.field_27125});

    /**
     * Builds the target stairs' default state and copies four properties from the old state, so
     * the stairs keep their shape and orientation after the block changes.
     */
    private static class_2680 cloneStairsOf(class_2510 block, class_2680 state){
        return block.method_9564()
                .method_11657(class_2510.field_11571, state.method_11654(class_2510.field_11571))
                .method_11657(class_2510.field_11572, state.method_11654(class_2510.field_11572))
                .method_11657(class_2510.field_11573, state.method_11654(class_2510.field_11573))
                .method_11657(class_2510.field_11565, state.method_11654(class_2510.field_11565));
    }

    /**
     * Same as cloneStairsOf for slabs, copying the two slab properties.
     */
    private static class_2680 cloneSlabOf(class_2482 block, class_2680 state){
        return block.method_9564()
                .method_11657(class_2482.field_11502, state.method_11654(class_2482.field_11502))
                .method_11657(class_2482.field_11501, state.method_11654(class_2482.field_11501));
    }


    /**
     * Levels outside 0 to 3 return the block unchanged. Otherwise the block's index in its list
     * plus level is clamped to the last index, so a block at index 1 with level 3 gives 4, which
     * is clamped to 3, the last variant. Blocks in none of the lists come back unchanged.
     */
    private static class_2248 getBlockFromLevel(class_2248 block, int level){
        if((level > 3) || (level < 0)){
            return block;
        }
        if(CopperBlocks.contains(block)){
            return CopperBlocks.get(Math.min(CopperBlocks.size()-1, Math.max(0, CopperBlocks.indexOf(block)+level)));
        }
        else if(CutCopperBlocks.contains(block)){
            return CutCopperBlocks.get(Math.min(CutCopperBlocks.size()-1, Math.max(0, CutCopperBlocks.indexOf(block)+level)));
        }
        else if(CutCopperBlockSlabs.contains(block)){
            return CutCopperBlockSlabs.get(Math.min(CutCopperBlockSlabs.size()-1, Math.max(0, CutCopperBlockSlabs.indexOf(block)+level)));
        }
        else if(CutCopperBlockStairs.contains(block)){
            return CutCopperBlockStairs.get(Math.min(CutCopperBlockStairs.size()-1, Math.max(0, CutCopperBlockStairs.indexOf(block)+level)));
        }
        return block;
    }


    private static boolean isCopper(class_2248 block){
        return (CopperBlocks.contains(block) || CutCopperBlocks.contains(block) || CutCopperBlockStairs.contains(block) ||
                CutCopperBlockSlabs.contains(block));
    }

    /**
     * The slab and stair casts hold because each list contains only one kind of block, so
     * getBlockFromLevel returns the same kind it was given; plain copper blocks only get the
     * default state of the new block, and non-copper states are returned as they are.
     */
    private static class_2680 checkAndGetBlock(class_2680 state, int level){
        class_2680 blockState = state;
        if(isCopper(state.method_26204()))
        {
            if(state.method_26204() instanceof class_2482)
            {
                blockState = cloneSlabOf((class_2482) getBlockFromLevel(state.method_26204(), level), state);
            }
            else if(state.method_26204() instanceof class_2510)
            {
                blockState = cloneStairsOf((class_2510) getBlockFromLevel(state.method_26204(), level), state);
            }
            else
            {
                blockState = getBlockFromLevel(state.method_26204(), level).method_9564();
            }
        }
        else
        {
            return blockState;
        }

        return blockState;
    }



    /**
     * Negative levels return the input here, and levels above 3 return it from getBlockFromLevel,
     * so only 0 to 3 can change a block.
     */
    public static class_2680 getOxidizedBlock(class_2680 block, int oxidizeLevel) {
        if(oxidizeLevel < 0) return block;
        return checkAndGetBlock(block, oxidizeLevel);
    }
}
