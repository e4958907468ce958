/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** StructureWorldAccess. */
public interface class_5281 extends class_5425 {
}
