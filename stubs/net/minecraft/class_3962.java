/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2FloatMap;
import it.unimi.dsi.fastutil.objects.Object2FloatOpenHashMap;

/** ComposterBlock: the chance that each compostable item raises the level. */
public class class_3962 extends class_2248 {
    public static final Object2FloatMap<class_1935> field_17566 = new Object2FloatOpenHashMap<>();

    public class_3962(class_4970.class_2251 settings) {
        super(settings);
    }

    /** Run by the host once, after the class is loaded. */
    public static void method_17758() {
        field_17566.put(class_2246.field_10147.method_8389(), 0.65F);
    }
}
