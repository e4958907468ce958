/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** MutableText: a translation key or a literal string. */
public class class_5250 implements class_2561 {
    public final String content;
    public final boolean translatable;

    public class_5250(String content, boolean translatable) {
        this.content = content;
        this.translatable = translatable;
    }

    @Override
    public String getString() {
        return content;
    }

    @Override
    public String toString() {
        return (translatable ? "translation{" : "literal{") + content + "}";
    }
}
