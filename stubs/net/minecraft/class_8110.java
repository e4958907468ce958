/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** DamageType: its message id and the exhaustion it causes. */
public record class_8110(String comp_1242, float comp_1243) {
}
