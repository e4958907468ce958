/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** PlayerAbilities. */
public class class_1656 {
    public boolean field_7477;
    public boolean field_7476 = true;
}
