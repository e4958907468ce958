/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

/** ResourceManager: the data files on the classpath. */
public interface class_3300 {
    /** Every resource under data/<namespace>/<folder>/ ending in .json, by namespace:path (the path keeps its folder). */
    default Map<class_2960, URL> method_14488(String folder) {
        // Minecraft's findResources takes a filter on the identifier and maps to Resource objects.
        // This stub takes no filter, always keeps only files ending in .json, and maps each to a
        // URL.
        Map<class_2960, URL> found = new TreeMap<>();
        try {
            Enumeration<URL> roots = class_3300.class.getClassLoader().getResources("data");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if (root.getProtocol().equals("file")) {
                    Path base = Path.of(root.toURI());
                    try (Stream<Path> files = Files.walk(base)) {
                        for (Path file : (Iterable<Path>) files::iterator) add(found, base.relativize(file).toString().replace('\\', '/'), folder, file.toUri().toURL());
                    }
                } else if (root.getProtocol().equals("jar")) {
                    JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                    for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                        String name = entries.nextElement().getName();
                        if (name.startsWith("data/")) add(found, name.substring(5), folder, new URL("jar:" + root.getPath().substring(0, root.getPath().indexOf('!') + 2) + name));
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Could not list data/*/" + folder, e);
        }
        return found;
    }

    private static void add(Map<class_2960, URL> found, String relative, String folder, URL url) {
        int slash = relative.indexOf('/');
        if (slash < 0 || !relative.endsWith(".json")) return;
        String namespace = relative.substring(0, slash), rest = relative.substring(slash + 1);
        if (rest.startsWith(folder + "/")) found.put(new class_2960(namespace, rest.substring(0, rest.length() - 5)), url);
    }

    static InputStream open(URL url) throws IOException {
        return url.openStream();
    }
}
