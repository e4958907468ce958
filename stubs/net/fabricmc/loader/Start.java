/* Stand-in for the game's launcher: boots the mod as Fabric Loader would, runs a few ticks and prints what it registered. */
package net.fabricmc.loader;

import java.util.Map;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_174;
import net.minecraft.class_1928;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5132;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class Start {
    public static void main(String[] args) {
        ModLoader.boot();
        MinecraftServer server = new MinecraftServer();
        class_3218 overworld = new class_3218(server, "minecraft:swamp");
        overworld.method_8649(new class_3222(overworld));
        class_310 client = new class_310();
        client.field_1687 = new class_638("minecraft:swamp");
        client.field_1724 = new class_746(client.field_1687);
        client.field_1687.method_8649(client.field_1724);
        // Exactly five ticks run, server then client, on one thread, whereas the real game loops
        // until it quits and runs its integrated server on a thread of its own.
        for (int i = 0; i < 5; i++) {
            server.tick();
            client.tick();
        }
        System.out.println("Ran 5 server and 5 client ticks in minecraft:swamp with one player.");
        print("blocks", class_7923.field_41175);
        print("items", class_7923.field_41178);
        print("entity types", class_7923.field_41177);
        print("block entity types", class_7923.field_41181);
        print("particle types", class_7923.field_41180);
        print("sound events", class_7923.field_41172);
        print("item groups", class_7923.field_44687);
        class_1928 rules = overworld.method_8450();
        class_1928.RULE_TYPES.keySet().forEach(key -> System.out.println("game rule: " + key + " = " + rules.method_20746(key)));
        class_174.VALUES.keySet().stream().filter(id -> id.method_12836().equals("wetlands")).forEach(id -> System.out.println("criterion: " + id));
        FuelRegistry.INSTANCE.entries().forEach((item, ticks) -> System.out.println("fuel: " + item + " burns " + ticks + " ticks"));
        class_5132.DEFAULTS.forEach((type, attributes) -> System.out.println("default attributes of " + type + ": " + attributes.values()));
        ParticleFactoryRegistry.getInstance().entries().forEach((type, factory) -> System.out.println("particle factory: " + class_7923.field_41180.method_10221(type) + " -> " + factory.getClass().getName()));
        BlockRenderLayerMap.INSTANCE.layers.forEach((block, layer) -> System.out.println("render layer: " + class_7923.field_41175.method_10221(block) + " -> " + layer));
        EntityRendererRegistry.FACTORIES.keySet().forEach(type -> System.out.println("entity renderer: " + type));
    }

    private static <T> void print(String what, class_2378<T> registry) {
        StringBuilder ids = new StringBuilder();
        for (Map.Entry<class_2960, T> entry : registry.entries().entrySet()) {
            if (entry.getKey().method_12836().equals("wetlands")) ids.append(ids.length() == 0 ? "" : ", ").append(entry.getKey());
        }
        System.out.println(what + ": " + ids);
    }
}
