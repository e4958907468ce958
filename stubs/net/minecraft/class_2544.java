/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** WallBlock. */
public class class_2544 extends class_2248 implements class_3737 {
    public class_2544(class_4970.class_2251 settings) {
        super(settings);
    }
}
