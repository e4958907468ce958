/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** SlabType. */
public enum class_2771 {
    TOP, BOTTOM, DOUBLE
}
