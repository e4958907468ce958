/* Stand-in for Fabric Loader, which no registry here serves: starts the mods named by fabric.mod.json. */
package net.fabricmc.loader;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_3962;

public final class ModLoader {
    private static boolean booted;

    /** Creates and calls each "main" entrypoint, then each "client" one, then finishes the host's bootstrap. Once per run. */
    public static synchronized void boot() {
        if (booted) return;
        booted = true;
        JsonObject entrypoints = read().getAsJsonObject("entrypoints");
        // Each entry must be a plain class name, since Fabric Loader's objects with an adapter and
        // "Class::member" forms fail here, and a missing "main" array throws too.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name.getAsString())).onInitialize();
        JsonArray client = entrypoints.getAsJsonArray("client");
        if (client != null) for (JsonElement name : client) ((ClientModInitializer) create(name.getAsString())).onInitializeClient();
        class_3962.method_17758();
    }

    private static JsonObject read() {
        try (Reader reader = new InputStreamReader(ModLoader.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("No readable fabric.mod.json on the classpath", e);
        }
    }

    private static Object create(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint " + className, e);
        }
    }
}
