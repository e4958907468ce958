/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** TagEntry: an id, or with # a tag whose values are included. */
public class class_3497 {
    public final class_2960 id;
    public final boolean tag;

    private class_3497(class_2960 id, boolean tag) {
        this.id = id;
        this.tag = tag;
    }

    public static class_3497 method_43937(class_2960 id) {
        return new class_3497(id, false);
    }

    public static class_3497 parse(String value) {
        return value.startsWith("#") ? new class_3497(new class_2960(value.substring(1)), true) : method_43937(new class_2960(value));
    }

    @Override
    public String toString() {
        return (tag ? "#" : "") + id;
    }
}
