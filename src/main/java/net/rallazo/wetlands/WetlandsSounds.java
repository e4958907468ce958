/*
 * Creates and registers the mod's sound events. Each static field calls registerSoundEvent with a
 * name, which builds a wetlands-namespaced id and registers a new sound event under it in the
 * registry class_7923.field_41172. Because this happens in static initializers, all of it runs the
 * first time the class is loaded, in field order.
 */
package net.rallazo.wetlands;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class WetlandsSounds {
    /**
     * The four numbered calls are separate events with separate ids, not one event with variants.
     */
    public static class_3414 SWAMP_CALLING_1 = registerSoundEvent("swamp_calling1");
    public static class_3414 SWAMP_CALLING_2 = registerSoundEvent("swamp_calling2");
    public static class_3414 SWAMP_CALLING_3 = registerSoundEvent("swamp_calling3");
    public static class_3414 SWAMP_CALLING_4 = registerSoundEvent("swamp_calling4");

    public static class_3414 FUME_RELEASE = registerSoundEvent("fume_release");
    public static class_3414 SOIL_RELEASE = registerSoundEvent("soil_release");

    public static class_3414 GOLEM_HURT = registerSoundEvent("gear_golem_hurt");
    public static class_3414 GOLEM_DEATH = registerSoundEvent("gear_golem_death");
    public static class_3414 GOLEM_ATTACK = registerSoundEvent("gear_golem_attack");


    public static class_3414 RUST_CANNON_SHOOT = registerSoundEvent("rust_cannon_shoot");
    public static class_3414 RUST_CANNON_SHOOT_CUT = registerSoundEvent("rust_cannon_shoot_cut");
    public static class_3414 RUST_CLUMP_IMPACT = registerSoundEvent("rust_clump_impact");

    public static class_3414 COPPER_VALVE_OPEN = registerSoundEvent("copper_valve_open");
    public static class_3414 COPPER_VALVE_CLOSE = registerSoundEvent("copper_valve_close");

    /**
     * For the name fume_release the id is wetlands:fume_release, used both as the registry key and
     * to create the event; the registered value is returned, so each field holds the same object
     * the registry stores.
     */
    private static class_3414 registerSoundEvent(String name){
        class_2960 id = new class_2960(WetlandsMod.MOD_ID, name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    // Calling this loads the class, which registers the sound events above.
    public static void registerModSounds(){

    }
}
