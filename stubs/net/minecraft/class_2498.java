/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** BlockSoundGroup. */
public class class_2498 {
    public static final class_2498 field_11544 = new class_2498("stone");
    public static final class_2498 field_11529 = new class_2498("gravel");
    public static final class_2498 field_11533 = new class_2498("metal");
    public static final class_2498 field_11535 = new class_2498("grass");
    public static final class_2498 field_27204 = new class_2498("copper");
    public static final class_2498 field_37640 = new class_2498("mud");
    private final String name;

    /**
     * Only a name here; the host's group holds a volume, a pitch and sounds.
     */
    public class_2498(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
