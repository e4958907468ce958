/*
 * Defines a block with three hooks. One swaps the block for WetlandsBlocks.DRY_PEAT_BLOCK, with a
 * world event and a sound, when the world's method_8597().comp_644() check holds. One forwards
 * fall handling to the entity with a fixed 0.8F argument. One may emit a single particle just
 * outside a randomly chosen face other than field_11036.
 */
package net.rallazo.wetlands.block;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_4970;
import net.minecraft.class_2680;

public class PeatBlock extends class_2248 {
    public PeatBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    // In ultrawarm dimensions peat dries out
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        // Nothing changes unless this check holds; otherwise the block stays as placed.
        if (world.method_8597().comp_644()) {
            world.method_8652(pos, WetlandsBlocks.DRY_PEAT_BLOCK.method_9564(), 3);
            world.method_20290(2009, pos, 0);
            // Pitch example: if method_43057 returns 0.5, the pitch is (1.0 + 0.1) * 0.7 = 0.77.
            world.method_8396(null, pos, class_3417.field_15102, class_3419.field_15245, 1.0F, (1.0F + world.method_8409().method_43057() * 0.2F) * 0.7F);
        }
    }

    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
        // Only fallDistance and the fixed 0.8F are passed on; the state and pos arguments go
        // unused.
        entity.method_5747(fallDistance, 0.8F, world.method_48963().method_48827());
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        class_2350 direction = class_2350.method_10162(random);
        // A field_11036 face yields nothing, so each call emits at most one particle.
        if (direction != class_2350.field_11036) {
            class_2338 blockPos = pos.method_10093(direction);
            class_2680 blockState = world.method_8320(blockPos);
            // A particle is emitted when this state fails method_26225 or the neighbour fails method_26206
            // on the face toward this block.
            if (!state.method_26225() || !blockState.method_26206(world, blockPos, direction.method_10153())) {
                // Coordinates start at the block's integer position and move to just outside the
                // chosen face: field_11033 goes 0.05 below, field_11034 and field_11035 add a full
                // 1, and the remaining faces add 0.05.
                double d = pos.method_10263();
                double e = pos.method_10264();
                double f = pos.method_10260();
                if (direction == class_2350.field_11033) {
                    e -= 0.05D;
                    d += random.method_43058();
                    f += random.method_43058();
                } else {
                    e += random.method_43058() * 0.8D;
                    // Example: pos (10, 64, -3), face field_11034, every method_43058 returning
                    // 0.5 gives e = 64.4, f = -2.5, d = 11.
                    if (direction.method_10166() == class_2350.class_2351.field_11048) {
                        f += random.method_43058();
                        if (direction == class_2350.field_11034) {
                            ++d;
                        } else {
                            d += 0.05D;
                        }
                    } else {
                        d += random.method_43058();
                        if (direction == class_2350.field_11035) {
                            ++f;
                        } else {
                            f += 0.05D;
                        }
                    }
                }

                // All three velocity arguments are zero.
                world.method_8406(class_2398.field_11232, d, e, f, 0.0D, 0.0D, 0.0D);
            }
        }
    }
}
