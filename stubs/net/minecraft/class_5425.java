/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** ServerWorldAccess. */
public interface class_5425 extends class_1936 {
    class_3218 method_8410();
}
