/*
 * Turns a block shape into a golem when a player holding the head block uses the clicked block.
 * The clicked block, the block below and both neighbours along one horizontal axis must be body
 * blocks, with the gear beside it on the other axis. golemVar1..4 test the four layouts and
 * clearVar1..4 remove their five blocks. interact tries four body blocks; trySummonGolem spawns
 * the entity below the clicked block, clears the shape and consumes the head.
 */
package net.rallazo.wetlands.event;

import net.rallazo.wetlands.block.WetlandsBlocks;
import net.rallazo.wetlands.entity.WetlandsEntities;
import net.rallazo.wetlands.entity.custom.AbstractGearGolemEntity;
import net.rallazo.wetlands.entity.custom.ElderGearGolem;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3965;

public class UseBlockHandler
implements UseBlockCallback {
    /**
     * Layout 1 has north and south bodies with the gear east; golemVar2 is the same with the gear
     * west.
     */
    boolean golemVar1(class_1937 world, class_2338 pos, class_2248 bodyBlock, class_2248 gear) {
        return world.method_8320(pos).method_27852(bodyBlock) && world.method_8320(pos.method_10074()).method_27852(bodyBlock) && world.method_8320(pos.method_10095()).method_27852(bodyBlock) && world.method_8320(pos.method_10072()).method_27852(bodyBlock) && world.method_8320(pos.method_10078()).method_27852(gear);
    }

    boolean golemVar2(class_1937 world, class_2338 pos, class_2248 bodyBlock, class_2248 gear) {
        return world.method_8320(pos).method_27852(bodyBlock) && world.method_8320(pos.method_10074()).method_27852(bodyBlock) && world.method_8320(pos.method_10095()).method_27852(bodyBlock) && world.method_8320(pos.method_10072()).method_27852(bodyBlock) && world.method_8320(pos.method_10067()).method_27852(gear);
    }

    /**
     * Layout 3 has east and west bodies with the gear north; golemVar4 puts the gear south.
     */
    boolean golemVar3(class_1937 world, class_2338 pos, class_2248 bodyBlock, class_2248 gear) {
        return world.method_8320(pos).method_27852(bodyBlock) && world.method_8320(pos.method_10074()).method_27852(bodyBlock) && world.method_8320(pos.method_10078()).method_27852(bodyBlock) && world.method_8320(pos.method_10067()).method_27852(bodyBlock) && world.method_8320(pos.method_10095()).method_27852(gear);
    }

    boolean golemVar4(class_1937 world, class_2338 pos, class_2248 bodyBlock, class_2248 gear) {
        return world.method_8320(pos).method_27852(bodyBlock) && world.method_8320(pos.method_10074()).method_27852(bodyBlock) && world.method_8320(pos.method_10078()).method_27852(bodyBlock) && world.method_8320(pos.method_10067()).method_27852(bodyBlock) && world.method_8320(pos.method_10072()).method_27852(gear);
    }

    /**
     * The gear and the other four blocks are set with flag 3, which notifies neighbours and clients.
     */
    public void clearVar4(class_1937 world, class_2338 pos) {
        world.method_8652(pos.method_10072(), class_2246.field_10124.method_9564(), 3);
        world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
        world.method_8652(pos.method_10074(), class_2246.field_10124.method_9564(), 3);
        world.method_8652(pos.method_10078(), class_2246.field_10124.method_9564(), 3);
        world.method_8652(pos.method_10067(), class_2246.field_10124.method_9564(), 3);
    }

    /**
     * Like clearVar4, each clearVarN removes exactly the five blocks that golemVarN tests.
     */
    public void clearVar3(class_1937 world, class_2338 pos) {
        world.method_8652(pos.method_10095(), class_2246.field_10124.method_9564(), 3);
        world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
        world.method_8652(pos.method_10074(), class_2246.field_10124.method_9564(), 3);
        world.method_8652(pos.method_10078(), class_2246.field_10124.method_9564(), 3);
        world.method_8652(pos.method_10067(), class_2246.field_10124.method_9564(), 3);
    }

    public void clearVar2(class_1937 world, class_2338 pos) {
        world.method_8652(pos.method_10067(), class_2246.field_10124.method_9564(), 3);
        world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
        world.method_8652(pos.method_10074(), class_2246.field_10124.method_9564(), 3);
        world.method_8652(pos.method_10072(), class_2246.field_10124.method_9564(), 3);
        world.method_8652(pos.method_10095(), class_2246.field_10124.method_9564(), 3);
    }

    public void clearVar1(class_1937 world, class_2338 pos) {
        world.method_8652(pos.method_10078(), class_2246.field_10124.method_9564(), 3);
        world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
        world.method_8652(pos.method_10074(), class_2246.field_10124.method_9564(), 3);
        world.method_8652(pos.method_10072(), class_2246.field_10124.method_9564(), 3);
        world.method_8652(pos.method_10095(), class_2246.field_10124.method_9564(), 3);
    }

    /**
     * Tests layouts 4, 3, 2, 1 against the current world. After one clear, the clicked block is
     * air and no later test matches. With gears both east and west, layouts 1 and 2 both match;
     * layout 2 is cleared and the east gear stays.
     */
    public void clearGolem(class_1937 world, class_2338 pos, class_2248 bodyBlock, class_2248 gear) {
        if (this.golemVar4(world, pos, bodyBlock, gear)) {
            this.clearVar4(world, pos);
        }
        if (this.golemVar3(world, pos, bodyBlock, gear)) {
            this.clearVar3(world, pos);
        }
        if (this.golemVar2(world, pos, bodyBlock, gear)) {
            this.clearVar2(world, pos);
        }
        if (this.golemVar1(world, pos, bodyBlock, gear)) {
            this.clearVar1(world, pos);
        }
    }

    /**
     * Checks layouts 1 to 4 and stops at the first match.
     */
    public boolean getGolem(class_1937 world, class_2338 pos, class_2248 bodyBlock, class_2248 gear) {
        return this.golemVar1(world, pos, bodyBlock, gear) || this.golemVar2(world, pos, bodyBlock, gear) || this.golemVar3(world, pos, bodyBlock, gear) || this.golemVar4(world, pos, bodyBlock, gear);
    }

    /**
     * hand is never read. The head check uses method_24518, and the body and gear checks run at
     * the clicked block.
     */
    public boolean trySummonGolem(class_1657 player, class_1937 world, class_1268 hand, class_3965 hitResult, class_2248 mainBlock, class_2248 gearBlock, class_2248 headBlock, class_1299 golemType) {
        if (player.method_24518(headBlock.method_8389()) && world.method_8320(hitResult.method_17777()).method_27852(mainBlock) && this.getGolem(world, hitResult.method_17777(), mainBlock, gearBlock)) {
            class_1297 entity = golemType.method_5883(world);
            // Elder golems start in the SPAWN state with an invulnerability timer of 80 and an
            // empty boss bar.
            if (entity instanceof ElderGearGolem) {
                ((ElderGearGolem)entity).setState(AbstractGearGolemEntity.AnimState.getId(AbstractGearGolemEntity.AnimState.SPAWN));
                ((ElderGearGolem)entity).setInvulTimer(ElderGearGolem.DEFAULT_INVUL_TIMER);
                ((ElderGearGolem)entity).onSummoned();
            }
            // The entity first goes to the integer corner of the block below, then to its centre
            // 0.05 up with zero yaw and pitch. A click at (10, 64, 10) places it at (10.5, 63.05,
            // 10.5).
            class_2338 pos = hitResult.method_17777().method_10074();
            class_243 vec = new class_243(pos.method_10263(), pos.method_10264(), pos.method_10260());
            entity.method_33574(vec);
            entity.method_5808(pos.method_10263() + 0.5, pos.method_10264() + 0.05, pos.method_10260() + 0.5, 0.0f, 0.0f);
            world.method_8649(entity);
            // On the server only, the player is cast to class_3222 to fire class_174.field_1182
            // for the new entity. Any exception there becomes an IllegalArgumentException.
            if (!world.method_8608()) {
                try {
                    class_3222 serverplayer = (class_3222)player;
                    class_174.field_1182.method_9124(serverplayer, entity);
                } catch (Exception e) {
                    throw new IllegalArgumentException("You can not cast ClientPlayerEntity to ServerPlayerEntity");
                }
            }
            // Clearing comes after spawning and uses the same clicked position the match was found
            // at.
            this.clearGolem(world, hitResult.method_17777(), mainBlock, gearBlock);
            // The head is used up from the hand that holds it, unless method_7337 holds.
            if (!player.method_7337()) {
                player.method_5998(player.method_6047().method_31574(headBlock.method_8389()) ? class_1268.field_5808 : class_1268.field_5810).method_7934(1);
            }
            return true;
        }
        return false;
    }

    public class_1269 interact(class_1657 player, class_1937 world, class_1268 hand, class_3965 hitResult) {
        // Each call rechecks the world. After one summon the shape is air, so the later calls
        // cannot match. A summon ends the use, so the held head is not placed as well.
        boolean summoned = this.trySummonGolem(player, world, hand, hitResult, class_2246.field_27119, WetlandsBlocks.GEAR_BLOCK_ACTIVE, class_2246.field_10147, WetlandsEntities.GEAR_GOLEM);
        summoned |= this.trySummonGolem(player, world, hand, hitResult, class_2246.field_27133, WetlandsBlocks.GEAR_BLOCK_ACTIVE, class_2246.field_10147, WetlandsEntities.GEAR_GOLEM);
        summoned |= this.trySummonGolem(player, world, hand, hitResult, class_2246.field_27116, WetlandsBlocks.BROKEN_GEAR_BLOCK_ACTIVE, class_2246.field_10147, WetlandsEntities.ELDER_GEAR_GOLEM);
        summoned |= this.trySummonGolem(player, world, hand, hitResult, class_2246.field_33407, WetlandsBlocks.BROKEN_GEAR_BLOCK_ACTIVE, class_2246.field_10147, WetlandsEntities.ELDER_GEAR_GOLEM);
        // Any summon returns method_29236 of the client flag; otherwise field_5811.
        return summoned ? class_1269.method_29236(world.method_8608()) : class_1269.field_5811;
    }
}
