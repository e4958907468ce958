/*
 * Keys two entries of the class_7924.field_42534 registry under the wetlands namespace; of wraps
 * the world's entry for a key in a new class_1282.
 */
package net.rallazo.wetlands;

import net.minecraft.class_7924;
import net.minecraft.class_5321;
import net.minecraft.class_2960;
import net.minecraft.class_1282;
import net.minecraft.class_8110;
import net.minecraft.class_1937;

public class WetlandsDamageTypes {
    public static final class_5321<class_8110> SILT_DAMAGE_TYPE = class_5321.method_29179(class_7924.field_42534, new class_2960("wetlands", "silt_damage_type"));
    /**
     * The identifier path is fume_damage_type, not the constant's name.
     */
    public static final class_5321<class_8110> FUME_TRAP_DAMAGE_TYPE = class_5321.method_29179(class_7924.field_42534, new class_2960("wetlands", "fume_damage_type"));
    public static class_1282 of(class_1937 world, class_5321<class_8110> key)
    {
        // Looked up from the given world on each call; nothing is cached.
        return new class_1282(world.method_30349().method_30530(class_7924.field_42534).method_40290(key));
    }
    public static void registerDamageTypes()
    {}
}
