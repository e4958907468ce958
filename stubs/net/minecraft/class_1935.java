/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** ItemConvertible. */
public interface class_1935 {
    class_1792 method_8389();
}
