/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import org.jetbrains.annotations.Nullable;
import java.util.function.Consumer;

/** ItemStack: an item, a count, damage and NBT. */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
    private final class_1792 item;
    private int count;
    private int damage;
    @Nullable
    private class_2487 nbt;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_7960() {
        return item == class_1802.field_8162 || count <= 0;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public int method_7947() {
        return count;
    }

    public void method_7934(int amount) {
        this.count -= amount;
    }

    public int method_7919() {
        return damage;
    }

    /** Adds damage; a stack that reaches its item's durability breaks. */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        if (item.method_7841() <= 0) return;
        if (entity instanceof class_1657 player && player.method_7337()) return;
        // Adds the whole amount, on the client too; Minecraft skips client worlds and lets
        // Unbreaking or an Unbreakable tag spare the damage.
        damage += amount;
        if (damage >= item.method_7841()) {
            breakCallback.accept(entity);
            method_7934(1);
            damage = 0;
        }
    }

    @Nullable
    public class_2487 method_7969() {
        return nbt;
    }

    public class_2487 method_7948() {
        if (nbt == null) nbt = new class_2487();
        return nbt;
    }

    public void method_7980(@Nullable class_2487 nbt) {
        this.nbt = nbt;
    }

    public boolean method_7938() {
        return nbt != null && nbt.method_10545("display");
    }

    public class_2561 method_7964() {
        // Uses Name as literal text; Minecraft parses it as JSON text and falls back to the item's
        // own name.
        return class_2561.method_43470(nbt.method_10562("display").method_10558("Name"));
    }

    /** A player uses this stack on a block. */
    public class_1269 method_7981(class_1838 context) {
        return item.method_7884(context);
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
