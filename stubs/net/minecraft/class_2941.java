/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** TrackedDataHandler: the kind of a tracked value. */
public interface class_2941<T> {
}
