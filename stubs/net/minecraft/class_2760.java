/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** BlockHalf. */
public enum class_2760 {
    TOP, BOTTOM
}
