/*
 * Checks golem spawn eggs and the night flag. Using a golem egg on the top face of a stone floor
 * puts the golem by the clicked floor, not at the player. It also uses one egg and leaves a
 * "Glowing" boolean on the stack's method_7969 compound, true for the gear golem egg and false for
 * the elder one. A server tick sets the static WetlandsMod.isNight from the world's timeOfDay, so
 * every reader shares that one flag.
 */
package net.rallazo.wetlands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.rallazo.wetlands.entity.custom.ElderGearGolem;
import net.rallazo.wetlands.entity.custom.GearGolem;
import net.rallazo.wetlands.item.WetlandsItems;
import org.junit.jupiter.api.Test;

class WetlandsJoinsTest {
    @Test
    void golemEggsSpawnTheirGolemAndMarkWhetherItIsPlayerMade() {
        class_3218 world = Host.serverWorld();
        class_2338 floor = new class_2338(0, 0, 0);
        world.method_8652(floor, class_2246.field_10340.method_9564(), 3);
        class_3222 player = Host.player(world, 0, 1, 3, new class_1799(WetlandsItems.GEAR_GOLEM_SPAWN_EGG, 2));
        // Reads back the stack the player holds, so the later count and tag checks look at what
        // the use call changed.
        class_1799 gearEgg = player.method_5998(class_1268.field_5808);
        gearEgg.method_7981(new class_1838(player, class_1268.field_5808, Host.hit(floor, class_2350.field_11036)));

        class_1297 golem = world.entities().stream().filter(e -> e instanceof GearGolem).findFirst().orElseThrow();
        // The player stands at (0,1,3), so a match here shows the spawn spot comes from the
        // clicked floor.
        assertEquals(floor.method_10084(), golem.method_24515());
        assertTrue(gearEgg.method_7969().method_10577("Glowing"));
        // The stack started at 2, so one use leaves 1.
        assertEquals(1, gearEgg.method_7947());

        class_1799 elderEgg = new class_1799(WetlandsItems.GOLEM_SPAWN_EGG);
        player.method_6122(class_1268.field_5808, elderEgg);
        elderEgg.method_7981(new class_1838(player, class_1268.field_5808, Host.hit(floor, class_2350.field_11036)));
        assertTrue(world.entities().stream().anyMatch(e -> e instanceof ElderGearGolem));
        assertFalse(elderEgg.method_7969().method_10577("Glowing"));
    }

    @Test
    void eachServerTickSetsWhetherItIsNightInTheOverworld() {
        class_3218 world = Host.serverWorld();
        // 18000 must count as night and 6000 must not. The tick runs through method_8503(), so the
        // server tick is what updates the flag.
        world.timeOfDay = 18000L;
        world.method_8503().tick();
        assertTrue(WetlandsMod.isNight);
        world.timeOfDay = 6000L;
        world.method_8503().tick();
        assertFalse(WetlandsMod.isNight);
    }
}
