/*
 * Test fixtures. Each world or client factory calls ModLoader.boot() first, so mod content is
 * registered before anything is built. serverWorld defaults the biome to minecraft:swamp. player
 * positions a new class_3222, puts the given stack in the class_1268.field_5808 hand and adds it
 * to the world. client builds a class_310 whose class_638 world already holds its class_746
 * player.
 */
package net.rallazo.wetlands;

import net.fabricmc.loader.ModLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

/** Boots the mod as the start does and makes the worlds and players the tests play in. */
public final class Host {
    public static class_3218 serverWorld(String biome) {
        ModLoader.boot();
        return new class_3218(new MinecraftServer(), biome);
    }

    public static class_3218 serverWorld() {
        return serverWorld("minecraft:swamp");
    }

    public static class_3222 player(class_3218 world, double x, double y, double z, class_1799 mainHand) {
        class_3222 player = new class_3222(world);
        player.method_5814(x, y, z);
        player.method_6122(class_1268.field_5808, mainHand);
        world.method_8649(player);
        return player;
    }

    public static class_310 client(String biome) {
        ModLoader.boot();
        class_310 client = new class_310();
        client.field_1687 = new class_638(biome);
        client.field_1724 = new class_746(client.field_1687);
        client.field_1687.method_8649(client.field_1724);
        return client;
    }

    /** A hit on the centre of a face of the block. */
    public static class_3965 hit(class_2338 pos, class_2350 side) {
        class_243 center = pos.method_46558();
        // Each side component is 0 or ±1, so halving it moves the point from the block centre to
        // the face: for (0,0,0) with side (0,1,0), the centre (0.5,0.5,0.5) becomes (0.5,1.0,0.5).
        return new class_3965(center.method_1031(side.method_10148() * 0.5, side.method_10164() * 0.5, side.method_10165() * 0.5), side, pos, false);
    }
}
