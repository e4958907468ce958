/*
 * Spawn egg variant with two use paths, method_7884 for use on a block and method_7836 for use in
 * the air with a fluid raycast. Both first write the Glowing boolean from isPlayerCreated into the
 * stack's NBT, then pass that same stack to entityType.method_5894. Block use returns field_5812
 * unless the world is a class_3218. On a class_2246.field_10260 block with a class_2636 entity,
 * block use changes that spawner's type instead of spawning. Otherwise the mob goes into the
 * clicked block when its collision shape is empty, or into the neighbour on the clicked face.
 */
package net.rallazo.wetlands.item;

import java.util.Objects;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1826;
import net.minecraft.class_1838;
import net.minecraft.class_1917;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2404;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2636;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3468;
import net.minecraft.class_3730;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_5712;

/**
 * Spawn egg that tags its stack with a Glowing flag from isPlayerCreated before any spawn, so the
 * stack handed to the spawn call already carries it.
 */
public class GolemSpawnEgg extends class_1826 {
    /**
     * Fixed per instance at construction: WetlandsItems builds the elder golem egg with false and
     * the gear golem egg with true.
     */
    private final boolean isPlayerCreated;
    public GolemSpawnEgg(class_1299<? extends class_1308> type, int primaryColor, int secondaryColor, boolean isPlayerCreated, class_1792.class_1793 settings) {
        super(type, primaryColor, secondaryColor, settings);
        this.isPlayerCreated = isPlayerCreated;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        if (!(world instanceof class_3218)) {
            return class_1269.field_5812;
        } else {

            // The tag is written before any branch can return, so it stays on the stack even when
            // no entity ends up spawning.
            class_1799 itemStack = context.method_8041();

            // Both branches overwrite any earlier Glowing value, setting true when isPlayerCreated
            // is set and false otherwise.
            if(isPlayerCreated) {
                class_2487 nbt = itemStack.method_7948();
                nbt.method_10556("Glowing", true);
                itemStack.method_7980(nbt);
            } else {
                class_2487 nbt = itemStack.method_7948();
                nbt.method_10556("Glowing", false);
                itemStack.method_7980(nbt);
            }

            class_2338 blockPos = context.method_8037();
            class_2350 direction = context.method_8038();
            class_2680 blockState = world.method_8320(blockPos);

            if (blockState.method_27852(class_2246.field_10260)) {
                class_2586 blockEntity = world.method_8321(blockPos);
                if (blockEntity instanceof class_2636) {
                    class_1917 mobSpawnerLogic = ((class_2636)blockEntity).method_11390();
                    // The type is resolved by method_8015 from the stack's NBT, which at this
                    // point already contains the Glowing flag.
                    class_1299<?> entityType2 = this.method_8015(itemStack.method_7969());
                    mobSpawnerLogic.method_8274(entityType2, world, world.method_8409(), blockPos);
                    blockEntity.method_5431();
                    // Marks the block entity changed and sends a block update with an unchanged
                    // state. Then one egg is consumed via method_7934 with no check on the player,
                    // and no mob is spawned.
                    world.method_8413(blockPos, blockState, blockState, 3);
                    world.method_33596(context.method_8036(), class_5712.field_28733, blockPos);
                    itemStack.method_7934(1);
                    return class_1269.field_21466;
                }
            }

            class_2338 blockPos2;
            // The spawn target is the clicked block itself when its collision shape reports
            // method_1110; otherwise it is the block on the clicked face.
            if (blockState.method_26220(world, blockPos).method_1110()) {
                blockPos2 = blockPos;
            } else {
                blockPos2 = blockPos.method_10093(direction);
            }

            class_1299<?> entityType = this.method_8015(itemStack.method_7969());
            // The final argument is true only when blockPos2 differs from blockPos and direction
            // is field_11036. For example, clicking the top of a solid block gives true, while
            // clicking its side gives false.
            class_1297 entity = entityType.method_5894((class_3218)world, itemStack, context.method_8036(), blockPos2, class_3730.field_16465, true, !Objects.equals(blockPos, blockPos2) && direction == class_2350.field_11036);
            // A null entity means nothing spawned, so the stack is kept; field_21466 is returned
            // either way.
            if (entity != null) {
                itemStack.method_7934(1);
                world.method_33596(context.method_8036(), class_5712.field_28738, blockPos);
            }
            return class_1269.field_21466;
        }
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Here the stack comes from the user's hand. The Glowing tag is set before the raycast, so
        // even a miss leaves it written.
        class_1799 itemStack = user.method_5998(hand);

        if(isPlayerCreated) {
            class_2487 nbt = itemStack.method_7948();
            nbt.method_10556("Glowing", true);
            itemStack.method_7980(nbt);
        } else {
            class_2487 nbt = itemStack.method_7948();
            nbt.method_10556("Glowing", false);
            itemStack.method_7980(nbt);
        }

        // The look ray from method_7872 uses class_3959.class_242.field_1345. Any result other
        // than a field_1332 hit passes with the stack unchanged.
        class_3965 blockHitResult = method_7872(world, user, class_3959.class_242.field_1345);
        if (blockHitResult.method_17783() != class_239.class_240.field_1332) {
            return class_1271.method_22430(itemStack);
        } else if (!(world instanceof class_3218)) {
            return class_1271.method_22427(itemStack);
        } else {
            class_2338 blockPos = blockHitResult.method_17777();
            // Only a hit whose block is a class_2404 continues. The spawn then uses the hit
            // position itself, with both trailing flags false.
            if (!(world.method_8320(blockPos).method_26204() instanceof class_2404)) {
                return class_1271.method_22430(itemStack);
            } else if (world.method_8505(user, blockPos) && user.method_7343(blockPos, blockHitResult.method_17780(), itemStack)) {
                class_1299<?> entityType = this.method_8015(itemStack.method_7969());
                class_1297 entity = entityType.method_5894((class_3218)world, itemStack, user, blockPos, class_3730.field_16465, false, false);
                if (entity == null) {
                    return class_1271.method_22430(itemStack);
                } else {
                    // Consumption is skipped when method_31549().field_7477 is set. The block-use
                    // path, by contrast, shrinks the stack unconditionally.
                    if (!user.method_31549().field_7477) {
                        itemStack.method_7934(1);
                    }

                    // Increments this item's class_3468.field_15372 stat and emits field_28738 at
                    // the entity's position. It then returns method_22428 with the possibly shrunk
                    // stack.
                    user.method_7259(class_3468.field_15372.method_14956(this));
                    world.method_43275(user, class_5712.field_28738, entity.method_19538());
                    return class_1271.method_22428(itemStack);
                }
            } else {
                return class_1271.method_22431(itemStack);
            }
        }
    }
}
