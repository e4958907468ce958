/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** Identifier: a namespace and a path. */
public class class_2960 implements Comparable<class_2960> {
    private final String namespace;
    private final String path;

    /**
     * Minecraft throws on characters not allowed in a namespace or path; this stub keeps any text.
     */
    public class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public class_2960(String id) {
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    public String method_12836() {
        return namespace;
    }

    public String method_12832() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2960 id && id.namespace.equals(namespace) && id.path.equals(path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public int compareTo(class_2960 other) {
        // Minecraft orders by path first, then namespace; this stub compares the joined
        // namespace:path text instead.
        return toString().compareTo(other.toString());
    }
}
