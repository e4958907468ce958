/*
 * Tests hooks into host classes: the composter chance map, water checks for golems, fog and clear
 * colour from class_758 for the block at the camera, the mire overlay drawn by class_329, and the
 * biome tag loaded by class_3503. The client tests start from a fresh Host.client, place blocks
 * with playerIn, and render updates one camera and then calls method_3210 and method_3211 for it.
 */
package net.rallazo.wetlands.hooks;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import net.fabricmc.loader.ModLoader;
import net.minecraft.*;
import net.rallazo.wetlands.Host;
import net.rallazo.wetlands.api.WetlandsAPI;
import net.rallazo.wetlands.block.WetlandsBlocks;
import net.rallazo.wetlands.config.WetlandsConfig;
import net.rallazo.wetlands.entity.WetlandsEntities;
import net.rallazo.wetlands.item.WetlandsItems;
import org.junit.jupiter.api.Test;

class MixinsTest {
    /**
     * Moves the client's player to (0.5, 64, 0.5) and, unless block is null, fills both (0, 64, 0)
     * and (0, 65, 0) with it, so the feet block and the block above are the same whatever the eye
     * height.
     */
    private static class_746 playerIn(class_310 client, class_2248 block) {
        class_746 player = client.field_1724;
        player.method_5814(0.5, 64, 0.5);
        if (block != null) for (int y = 64; y <= 65; y++) client.field_1687.method_8501(new class_2338(0, y, 0), block.method_9564());
        return player;
    }

    @Test
    void composterTakesSapropelBesideTheHostsItems() {
        ModLoader.boot();
        // Sapropel maps to 2.0 while field_10147's item is still present, so the hook adds to the
        // host map rather than replacing it.
        assertEquals(2.0F, class_3962.field_17566.getFloat(WetlandsItems.SAPROPEL));
        assertTrue(class_3962.field_17566.containsKey(class_2246.field_10147.method_8389()));
    }

    @Test
    void elderGolemIgnoresWaterAGearGolemFeels() {
        class_3218 world = Host.serverWorld();
        // Water fills y 64 to 66 above stone at 63, so both golems placed at y 64 stand fully
        // inside it.
        for (int y = 64; y <= 66; y++) world.method_8501(new class_2338(0, y, 0), class_2246.field_10382.method_9564());
        world.method_8501(new class_2338(0, 63, 0), class_2246.field_10340.method_9564());
        class_1297 elder = WetlandsEntities.ELDER_GEAR_GOLEM.method_5883(world);
        class_1297 golem = WetlandsEntities.GEAR_GOLEM.method_5883(world);
        for (class_1297 e : List.of(elder, golem)) {
            e.method_5814(0.5, 64, 0.5);
            world.method_8649(e);
        }
        for (int i = 0; i < 3; i++) world.tick();
        // After three ticks in the same water, the elder golem returns false from both method_5799
        // and method_5869, while the gear golem returns true from both.
        assertFalse(elder.method_5799());
        assertFalse(elder.method_5869());
        assertTrue(golem.method_5799());
        assertTrue(golem.method_5869());
    }

    private static void render(class_310 client, class_1297 entity) {
        class_4184 camera = new class_4184();
        camera.update(entity);
        class_758.method_3210(camera, 1.0F, client.field_1687, 12, 0.0F);
        // The terrain fog is computed with a view distance of 192.
        class_758.method_3211(camera, class_758.class_4596.FOG_TERRAIN, 192.0F, false, 1.0F);
    }

    @Test
    void fogAndClearColourFollowTheBlockAtTheCamera() {
        class_310 client = Host.client("minecraft:swamp");
        class_746 player = playerIn(client, WetlandsBlocks.SAPROPEL_BLOCK);
        render(client, player);
        assertArrayEquals(new float[]{0.2F, 0.1F, 0.0F, 0.0F}, RenderSystem.CLEAR_COLOR);
        assertEquals(0.5F, RenderSystem.fogStart);
        assertEquals(1.0F, RenderSystem.fogEnd);

        // A spectator in the same block gets fog from −8 to 96 instead, so the sapropel fog does
        // not apply to spectators.
        player.spectator = true;
        render(client, player);
        assertEquals(-8.0F, RenderSystem.fogStart);
        assertEquals(96.0F, RenderSystem.fogEnd);
        player.spectator = false;

        // A fresh client is used for each case so blocks placed by the previous case are gone.
        client = Host.client("minecraft:swamp");
        player = playerIn(client, WetlandsBlocks.MIRE_BLOCK);
        render(client, player);
        assertArrayEquals(new float[]{0.15F, 0.08F, 0.0F, 0.0F}, RenderSystem.CLEAR_COLOR);
        assertEquals(0.5F, RenderSystem.fogStart);
        assertEquals(1.5F, RenderSystem.fogEnd);

        client = Host.client("minecraft:swamp");
        player = playerIn(client, null);
        render(client, player);
        // With no block placed, the clear colour is the host's own class_758.color() with alpha 0,
        // and fog runs from 0.9 × 192 = 172.8 to 192.
        float[] host = class_758.color();
        assertArrayEquals(new float[]{host[0], host[1], host[2], 0.0F}, RenderSystem.CLEAR_COLOR);
        // The host colour must differ from sapropel's 0.2, or the array check above could pass on
        // a leftover sapropel colour.
        assertNotEquals(0.2F, host[0]);
        assertEquals(192.0F * 0.9F, RenderSystem.fogStart);
        assertEquals(192.0F, RenderSystem.fogEnd);
    }

    @Test
    void mireOverlayIsDrawnOnlyWithTheEyesInMire() {
        class_310 client = Host.client("minecraft:swamp");
        playerIn(client, WetlandsBlocks.MIRE_BLOCK);
        class_332 context = new class_332(320, 240);
        // One overlay call on a 320×240 context draws the mire texture once over the whole screen,
        // with alpha from WetlandsAPI.mireAlpha(), and leaves shaderColor back at all ones.
        new class_329(client, new class_918()).method_1753(context, 1.0F);
        assertEquals(1, context.draws.size());
        class_332.Draw draw = context.draws.get(0);
        assertEquals(new class_2960("wetlands", "textures/misc/mire.png"), draw.texture());
        assertEquals(List.of(0, 0, 320, 240), List.of(draw.x(), draw.y(), draw.width(), draw.height()));
        assertEquals(WetlandsAPI.mireAlpha(), draw.color()[3]);
        assertArrayEquals(new float[]{1.0F, 1.0F, 1.0F, 1.0F}, context.shaderColor);

        client = Host.client("minecraft:swamp");
        playerIn(client, null);
        context = new class_332(320, 240);
        new class_329(client, new class_918()).method_1753(context, 1.0F);
        assertTrue(context.draws.isEmpty());
    }

    @Test
    void configuredBiomesJoinTheWetlandsBiomeTag() {
        ModLoader.boot();
        // The biome list is static, so it is restored in finally and the change cannot reach later
        // tests even when the assertion fails.
        Set<String> saved = WetlandsConfig.biomes;
        WetlandsConfig.biomes = new LinkedHashSet<>(List.of("minecraft:swamp", "minecraft:plains"));
        try {
            // The empty class_3300 supplies no tag files, so both tag entries come from the
            // configured list, in the LinkedHashSet's insertion order.
            List<class_2960> tag = new class_3503<class_2960>(Optional::of, "tags/worldgen/biome").load(new class_3300() {})
                    .get(new class_2960("wetlands", "is_wetlands_biome"));
            assertEquals(List.of(new class_2960("minecraft:swamp"), new class_2960("minecraft:plains")), tag);
        } finally {
            WetlandsConfig.biomes = saved;
        }
    }
}
