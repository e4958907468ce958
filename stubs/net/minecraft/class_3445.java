/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** Stat: a stat type with its value. */
public record class_3445<T>(class_3448<T> type, T value) {
}
