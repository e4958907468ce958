/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** GenerationStep. */
public class class_2893 {
    /** Feature: the generation steps in which features are placed. */
    public enum class_2895 {
        field_13179, field_13176
    }
}
