/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** Waterloggable: a block that can hold water. */
public interface class_3737 {
}
