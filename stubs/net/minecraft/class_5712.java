/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** GameEvent. */
public class class_5712 {
    public static final class_5712 field_28164 = new class_5712("block_place");
    public static final class_5712 field_28174 = new class_5712("block_activate");
    public static final class_5712 field_28175 = new class_5712("block_deactivate");
    public static final class_5712 field_28730 = new class_5712("shear");
    public static final class_5712 field_28733 = new class_5712("block_change");
    public static final class_5712 field_28738 = new class_5712("entity_place");
    /**
     * Only the id is kept, while the host's GameEvent also carries a notification radius.
     */
    private final String id;

    public class_5712(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
