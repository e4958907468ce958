/*
 * Checks the drip chain under a mire block in a client world. Each dripping particle started by
 * randomDisplayTick must be followed by one falling and one landing particle, and none may still
 * be live at the end.
 */
package net.rallazo.wetlands.particles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_638;
import net.rallazo.wetlands.Host;
import net.rallazo.wetlands.block.WetlandsBlocks;
import org.junit.jupiter.api.Test;

class MireLeakParticleTest {
    private static long count(class_638 world, class_2394 type) {
        return world.particles.stream().filter(p -> p.parameters() == type).count();
    }

    @Test
    void mireTearsDripFallAndLandOnTheBlockBelow() {
        class_638 world = Host.client("minecraft:swamp").field_1687;
        // Seed 7 makes the display ticks draw the same values on every run.
        world.field_9229.method_43052(7L);
        class_2338 mire = new class_2338(0, 3, 0);
        // Mire at y 3 above stone at y 0 leaves air at y 1 and 2, so falling particles start at
        // 3.0 and land at 1.0, the stone's top.
        world.method_8652(new class_2338(0, 0, 0), class_2246.field_10340.method_9564(), 3);
        world.method_8652(mire, WetlandsBlocks.MIRE_BLOCK.method_9564(), 3);
        // 20 display ticks start the drips; the 300 plain ticks that follow add no new drips and
        // let every one finish.
        for (int i = 0; i < 20; i++) {
            world.randomDisplayTick(mire);
            world.tick();
        }
        for (int i = 0; i < 300; i++) world.tick();

        long dripping = count(world, WetlandsParticles.MIRE_DRIPPING);
        assertTrue(dripping > 0);
        // Equal counts show that each drip yields exactly one falling and one landing particle.
        assertEquals(dripping, count(world, WetlandsParticles.MIRE_FALLING));
        assertEquals(dripping, count(world, WetlandsParticles.MIRE_LANDING));
        for (class_1937.Particle landing : world.particles) {
            if (landing.parameters() == WetlandsParticles.MIRE_LANDING) assertEquals(1.0, landing.y(), 1.0E-6);
            if (landing.parameters() == WetlandsParticles.MIRE_FALLING) assertEquals(3.0, landing.y(), 1.0E-6);
        }
        assertTrue(world.liveParticles.isEmpty());
    }
}
