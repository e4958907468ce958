/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** Position: a point with double coordinates. */
public interface class_2374 {
    double method_10216();

    double method_10214();

    double method_10215();
}
