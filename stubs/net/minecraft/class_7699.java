/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** ToggleableFeature. */
public interface class_7699 {
}
