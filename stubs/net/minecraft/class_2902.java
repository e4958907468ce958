/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** Heightmap. */
public class class_2902 {
    public enum class_2903 {
        field_13203
    }
}
