/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** DynamicRegistryManager: here, the damage types, read from data/<namespace>/damage_type/<path>.json on the classpath. */
public interface class_5455 {
    <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key);

    static class_5455 load() {
        class_2378<class_8110> damageTypes = new class_2378<>(class_7924.field_42534) {
            @Override
            public class_6880.class_6883<class_8110> method_40290(class_5321<class_8110> entryKey) {
                if (method_10223(entryKey.method_29177()) == null) {
                    class_8110 type = read(entryKey.method_29177());
                    if (type != null) class_2378.method_10230(this, entryKey.method_29177(), type);
                }
                return super.method_40290(entryKey);
            }
        };
        return new class_5455() {
            @Override
            @SuppressWarnings("unchecked")
            public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
                // Only damage types exist in this stub, whereas Minecraft holds every dynamic
                // registry.
                if (!key.equals(class_7924.field_42534)) throw new IllegalStateException("Missing registry: " + key);
                return (class_2378<E>) damageTypes;
            }
        };
    }

    private static class_8110 read(class_2960 id) {
        String path = "data/" + id.method_12836() + "/damage_type/" + id.method_12832() + ".json";
        InputStream in = class_5455.class.getClassLoader().getResourceAsStream(path);
        // In this stub, a minecraft id with no file gets a made-up type instead of one read from
        // data.
        if (in == null) return id.method_12836().equals("minecraft") ? new class_8110(id.method_12832(), 0.1F) : null;
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            // Scaling and the other fields are ignored in this stub.
            return new class_8110(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat());
        } catch (IOException e) {
            throw new IllegalStateException("Could not read " + path, e);
        }
    }
}
