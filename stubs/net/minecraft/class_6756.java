/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** The world's queue of scheduled ticks. */
public interface class_6756<T> {
    boolean method_8674(class_2338 pos, T type);
}
