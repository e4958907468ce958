/*
 * Scatters sapropel blocks around the floor beneath water: the generate method finds a floor
 * height with getFloorHeight, builds a cube around it, and keeps each position that passes a
 * random roll and isValidPosition. isValidPosition asks isWaterOrAir about the position, the block
 * below it and its horizontal neighbours. The feature reports success only when at least one block
 * was placed.
 */
package net.rallazo.wetlands.world.gen;

import com.mojang.serialization.Codec;

import java.util.Iterator;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.function.Predicate;

import net.rallazo.wetlands.block.WetlandsBlocks;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2382;
import net.minecraft.class_2680;
import net.minecraft.class_3031;
import net.minecraft.class_5281;
import net.minecraft.class_5721;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public class SiltFeature extends class_3031<SiltFeatureConfig> {


    public SiltFeature(Codec<SiltFeatureConfig> codec) {
        super(codec);
    }

    /**
     * Returns false without touching the world when no floor is found; otherwise returns true only
     * if the count of placed blocks is above zero.
     */
    public boolean method_13151(class_5821<SiltFeatureConfig> context) {
        class_5281 structureWorldAccess = context.method_33652();
        class_2338 blockPos = context.method_33655();
        SiltFeatureConfig siltFeatureConfig = (SiltFeatureConfig)context.method_33656();
        class_5819 random = context.method_33654();
        OptionalInt optionalInt = getFloorHeight(structureWorldAccess, blockPos, siltFeatureConfig);
        if (!optionalInt.isPresent()) {
            return false;
        } else {
            // Keeps the origin's x and z and uses the found floor height as y.
            class_2338 blockPos2 = blockPos.method_33096(optionalInt.getAsInt());
            // The same radius on all three axes makes a cube; with radius 2 and the floor at y=40,
            // the box runs from y=38 to y=42.
            class_2382 vec3i = new class_2382(siltFeatureConfig.placementRadiusAroundFloor, siltFeatureConfig.placementRadiusAroundFloor, siltFeatureConfig.placementRadiusAroundFloor);
            class_238 box = new class_238(blockPos2.method_10059(vec3i), blockPos2.method_10081(vec3i));

            // The random roll runs first, so one random value is drawn for each position in the
            // box, and world lookups are spent only on positions that passed it.
            return class_2338.method_29715(box).filter((pos) -> {
                        return random.method_43057() < siltFeatureConfig.placementProbabilityPerValidPosition;
                    }).filter((pos) -> {
                        return this.isValidPosition(structureWorldAccess, pos);
                    }).mapToInt((pos) -> {
                        // Each placement yields 1, so the sum counts the blocks set.
                        structureWorldAccess.method_8652(pos, WetlandsBlocks.SAPROPEL_BLOCK.method_9564(), 2);
                        return 1;
                    }).sum() > 0;
        }
    }

    // Searches for the floor below a column of water within the configured range.
    private static OptionalInt getFloorHeight(class_5281 world, class_2338 pos, SiltFeatureConfig config) {
        // Water is the space the search may pass through, and any non-water block is the surface
        // that ends it; if no such span lies within floorSearchRange of pos, the result is empty
        // and generation stops.
        Predicate<class_2680> predicate = (state) -> {
            return state.method_27852(class_2246.field_10382);
        };
        Predicate<class_2680> predicate2 = (state) -> {
            return !state.method_27852(class_2246.field_10382);
        };
        Optional<class_5721> optional = class_5721.method_32982(world, pos, config.floorSearchRange, predicate, predicate2);
        // Only the floor of the found span is used; an absent span maps to an empty OptionalInt.
        return (OptionalInt)optional.map(class_5721::method_32987).orElseGet(OptionalInt::empty);
    }

    // A position is valid when it and the block below are solid and no horizontal neighbour is water or air.
    private boolean isValidPosition(class_5281 world, class_2338 pos) {
        if (!this.isWaterOrAir(world, pos) && !this.isWaterOrAir(world, pos.method_10074())) {
            // Returns false at the first horizontal neighbour that is water or air, and true once
            // every direction has been checked.
            Iterator iterator = class_2350.class_2353.field_11062.iterator();

            class_2350 direction;
            do {
                if (!iterator.hasNext()) {
                    return true;
                }

                direction = (class_2350)iterator.next();
            } while(!this.isWaterOrAir(world, pos.method_10093(direction)));

            return false;
        } else {
            return false;
        }
    }

    private boolean isWaterOrAir(class_1936 world, class_2338 pos) {
        class_2680 blockState = world.method_8320(pos);
        // Matches water and any air state; every other block, whatever its shape, counts as
        // neither.
        return blockState.method_27852(class_2246.field_10382) || blockState.method_26215();
    }
}
