/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

/** TagGroupLoader: reads the tag files of one folder and resolves their entries. */
public class class_3503<T> {
    private final Function<class_2960, Optional<T>> registryGetter;
    private final String dataType;

    public class_3503(Function<class_2960, Optional<T>> registryGetter, String dataType) {
        this.registryGetter = registryGetter;
        this.dataType = dataType;
    }

    /** Each tag file of data/<namespace>/<dataType>/, as the entries of its "values", with where they came from. */
    public Map<class_2960, List<class_5145>> method_33174(class_3300 resourceManager) {
        Map<class_2960, List<class_5145>> tags = new HashMap<>();
        for (Map.Entry<class_2960, URL> file : resourceManager.method_14488(dataType).entrySet()) {
            String path = file.getKey().method_12832().substring(dataType.length() + 1);
            class_2960 id = new class_2960(file.getKey().method_12836(), path);
            try (InputStreamReader reader = new InputStreamReader(class_3300.open(file.getValue()), StandardCharsets.UTF_8)) {
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                List<class_5145> entries = tags.computeIfAbsent(id, k -> new ArrayList<>());
                if (json.has("replace") && json.get("replace").getAsBoolean()) entries.clear();
                for (JsonElement value : json.getAsJsonArray("values")) entries.add(new class_5145(class_3497.parse(value.getAsString()), file.getValue().toString()));
            } catch (IOException e) {
                throw new IllegalStateException("Could not read tag " + id, e);
            }
        }
        return tags;
    }

    /** Loads the tags and resolves each to its values; an entry that names nothing known is left out. */
    public Map<class_2960, List<T>> load(class_3300 resourceManager) {
        Map<class_2960, List<class_5145>> raw = method_33174(resourceManager);
        Map<class_2960, List<T>> resolved = new LinkedHashMap<>();
        for (class_2960 id : raw.keySet()) resolved.put(id, resolve(raw, id));
        return resolved;
    }

    private List<T> resolve(Map<class_2960, List<class_5145>> raw, class_2960 id) {
        List<T> values = new ArrayList<>();
        for (class_5145 tracked : raw.getOrDefault(id, List.of())) {
            if (tracked.entry.tag) values.addAll(resolve(raw, tracked.entry.id));
            else registryGetter.apply(tracked.entry.id).ifPresent(values::add);
        }
        return values;
    }

    /** TrackedEntry: an entry and the source it was read from. */
    public static class class_5145 {
        final class_3497 entry;
        final String source;

        public class_5145(class_3497 entry, String source) {
            this.entry = entry;
            this.source = source;
        }

        @Override
        public String toString() {
            return entry + " (from " + source + ")";
        }
    }
}
