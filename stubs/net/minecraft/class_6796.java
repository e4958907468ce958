/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** PlacedFeature: the host reads these from data/<namespace>/worldgen/placed_feature/. */
public class class_6796 {
}
