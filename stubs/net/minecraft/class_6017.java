/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** IntProvider. */
public abstract class class_6017 {
    public abstract int method_35008(class_5819 random);
}
