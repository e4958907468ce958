/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** ItemGroup: a creative tab with a title, an icon and its entries. */
public class class_1761 {
    private final class_2561 displayName;
    private final Supplier<class_1799> icon;
    private final class_7914 entryCollector;

    private class_1761(class_2561 displayName, Supplier<class_1799> icon, class_7914 entryCollector) {
        this.displayName = displayName;
        this.icon = icon;
        this.entryCollector = entryCollector;
    }

    public class_2561 method_7737() {
        return displayName;
    }

    public class_1799 method_7747() {
        // Calls the supplier on every call; Minecraft caches the first icon it gets.
        return icon.get();
    }

    /** Asks the entry collector for the entries, in the order it adds them. */
    public List<class_1799> method_45414() {
        List<class_1799> entries = new ArrayList<>();
        // Runs the collector on each call with an empty context; Minecraft returns stacks cached
        // when the group's entries were last updated.
        entryCollector.accept(new class_8128(), item -> entries.add(new class_1799(item)));
        return entries;
    }

    public static class class_7913 {
        private class_2561 displayName = class_2561.method_43470("");
        private Supplier<class_1799> icon = () -> class_1799.field_8037;
        private class_7914 entryCollector = (context, entries) -> {};

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(displayName, icon, entryCollector);
        }
    }

    @FunctionalInterface
    public interface class_7914 {
        void accept(class_8128 displayContext, class_7704 entries);
    }

    @FunctionalInterface
    public interface class_7704 {
        void method_45421(class_1935 item);
    }

    /** DisplayContext. */
    public static class class_8128 {
    }
}
