/*
 * Declares eight particle types with Fabric's FabricParticleTypes.simple and registers each one
 * under the wetlands namespace through class_2378.method_10230 into class_7923.field_41180. The
 * types exist as soon as the class loads, but they only get ids when registerParticles runs.
 * Registration order differs from declaration order, and several ids differ from the field names,
 * such as WISP_PARTICLES registered as wisp_particle.
 */
package net.rallazo.wetlands.particles;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class WetlandsParticles {
    /**
     * Four types pass true, which is Fabric's alwaysSpawn flag; the other four use the no-argument
     * form, which leaves that flag off.
     */
    public static final class_2400 WISP_PARTICLES = FabricParticleTypes.simple(true);
    public static final class_2400 FUME_PARTICLES = FabricParticleTypes.simple(true);
    public static final class_2400 RUST_EXPLOSION = FabricParticleTypes.simple(true);
    public static final class_2400 MIASMA_PARTICLES = FabricParticleTypes.simple();
    public static final class_2400 MIRE_LANDING = FabricParticleTypes.simple();
    public static final class_2400 MIRE_DRIPPING = FabricParticleTypes.simple();
    public static final class_2400 MIRE_FALLING = FabricParticleTypes.simple();
    public static final class_2400 RUST = FabricParticleTypes.simple(true);


    /**
     * Each of the eight fields is registered exactly once here, under wetlands:wisp_particle,
     * fume_particle, miasma_particle, rust_explosion, mire_falling, mire_dripping, mire_landing
     * and rust.
     */
    public static void registerParticles() {
        class_2378.method_10230(class_7923.field_41180, new class_2960("wetlands", "wisp_particle"), WISP_PARTICLES);
        class_2378.method_10230(class_7923.field_41180, new class_2960("wetlands", "fume_particle"), FUME_PARTICLES);
        class_2378.method_10230(class_7923.field_41180, new class_2960("wetlands", "miasma_particle"), MIASMA_PARTICLES);
        class_2378.method_10230(class_7923.field_41180, new class_2960("wetlands", "rust_explosion"), RUST_EXPLOSION);
        class_2378.method_10230(class_7923.field_41180, new class_2960("wetlands", "mire_falling"), MIRE_FALLING);
        class_2378.method_10230(class_7923.field_41180, new class_2960("wetlands", "mire_dripping"), MIRE_DRIPPING);
        class_2378.method_10230(class_7923.field_41180, new class_2960("wetlands", "mire_landing"), MIRE_LANDING);
        class_2378.method_10230(class_7923.field_41180, new class_2960("wetlands", "rust"), RUST);
    }
}
