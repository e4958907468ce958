/*
 * Exercises the client side of the mod in a client world built with the swamp biome: particles,
 * entity renderers, GeckoLib animation controllers and the creative item group. Particle tests go
 * through live, which spawns one particle and records the quad drawn for it on every frame until
 * the world drops it. Assertions can then read position, size, colour and alpha frame by frame.
 * Renderer tests build a renderer from the factory registered for an entity type, render a spawned
 * entity and inspect its Draw list. The first draw is the base model and a second draw, when
 * present, is the layer. animations renders first and then reads the controllers held under that
 * renderer's instance id for the entity.
 */
package net.rallazo.wetlands.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5250;
import net.minecraft.class_5617;
import net.minecraft.class_638;
import net.minecraft.class_7923;
import net.rallazo.wetlands.Host;
import net.rallazo.wetlands.block.WetlandsBlocks;
import net.rallazo.wetlands.entity.WetlandsEntities;
import net.rallazo.wetlands.entity.client.ElderGearGolemRenderer;
import net.rallazo.wetlands.entity.client.GearGolemRenderer;
import net.rallazo.wetlands.entity.client.RustClumpRenderer;
import net.rallazo.wetlands.entity.client.WispRenderer;
import net.rallazo.wetlands.entity.custom.AbstractGearGolemEntity.AnimState;
import net.rallazo.wetlands.entity.custom.ElderGearGolem;
import net.rallazo.wetlands.entity.custom.GearGolem;
import net.rallazo.wetlands.particles.WetlandsParticles;
import net.rallazo.wetlands.particles.custom.*;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.GeoEntityRenderer.Draw;

class ClientTest {
    /**
     * JUnit creates a new instance for each test method by default, so this field is evaluated
     * again for every test. Particles and entities added in one test are therefore not reused by
     * the next through this field.
     */
    private final class_638 world = Host.client("minecraft:swamp").field_1687;

    /** Adds the particle at (0.5, y, 0.5) and draws it each tick until it is gone. */
    private List<class_638.ParticleQuad> live(class_2400 type, double y, double vx, double vy) {
        // The z velocity is always 0, so particles only move in the x/y plane the tests check.
        world.method_8406(type, 0.5, y, 0.5, vx, vy, 0);
        // The new particle is taken as the last entry, which relies on the add appending it and on
        // nothing else spawning in between.
        var particle = world.liveParticles.get(world.liveParticles.size() - 1);
        List<class_638.ParticleQuad> quads = new ArrayList<>();
        // The cap of 100 frames bounds a particle that never dies; the longest life the tests
        // expect is 42 ticks, well below it.
        for (int i = 0; i < 100 && world.liveParticles.contains(particle); i++) {
            // Cleared on each frame so the filter below only sees quads from this render pass.
            world.drawnParticles.clear();
            // Rendering before ticking makes the first quad the spawn state, so the list length
            // equals the number of ticks the particle stayed live.
            world.renderParticles(1.0F);
            // orElseThrow fails the test if a particle that is still live was not drawn on this
            // frame.
            quads.add(world.drawnParticles.stream().filter(q -> q.particle() == particle).findFirst().orElseThrow());
            world.tick();
        }
        return quads;
    }

    @Test
    void eachParticleIsMadeByItsFactoryAndLivesOutItsLife() {
        // type, class, shortest and longest life in ticks, fades
        Object[][] cases = {{WetlandsParticles.WISP_PARTICLES, WispParticle.class, 11, 22, true}, {WetlandsParticles.FUME_PARTICLES, FumeParticle.class, 11, 22, true},
                {WetlandsParticles.MIASMA_PARTICLES, MiasmaParticle.class, 11, 22, false}, {WetlandsParticles.RUST_EXPLOSION, RustExplosion.class, 8, 8, true},
                {WetlandsParticles.RUST, RustParticle.class, 31, 42, true}};
        for (Object[] c : cases) {
            // Spawned at y 64 with no velocity, so only each particle's own behaviour decides its
            // life.
            List<class_638.ParticleQuad> quads = live((class_2400) c[0], 64, 0, 0);
            String name = ((Class<?>) c[1]).getSimpleName();
            assertInstanceOf((Class<?>) c[1], quads.get(0).particle(), name);
            assertTrue(quads.size() >= (int) c[2] && quads.size() <= (int) c[3], name + " lived " + quads.size());
            assertEquals(c[4], quads.get(quads.size() - 1).alpha() < quads.get(0).alpha(), name);
        }
        // Every case ran to the end of its life, so no particle from any of them may remain.
        assertTrue(world.liveParticles.isEmpty());
    }

    @Test
    void fumeFadesFromFortyPercentAndExplosionIsDrawnLarge() {
        List<class_638.ParticleQuad> fume = live(WetlandsParticles.FUME_PARTICLES, 64, 0, 0);
        // Alpha falls by exactly 0.015 per frame from 0.4. For example, frame 10 draws 0.4 − 0.15
        // = 0.25, and even a 22-frame fume still ends positive at 0.4 − 0.315 = 0.085.
        for (int i = 0; i < fume.size(); i++) assertEquals(0.4F - 0.015F * i, fume.get(i).alpha(), 1e-4);
        // Only the first frame's size is checked, so this fixes the explosion's starting size, not
        // how it changes.
        assertEquals(2.5F, live(WetlandsParticles.RUST_EXPLOSION, 64, 0, 0).get(0).size());
    }

    @Test
    void miasmaDriftsThroughBlocksWhereFumeSettlesOnThem() {
        // A single block at (0, 63, 0), whose top face is at y 64, is placed under the column
        // where live spawns.
        world.method_8501(new class_2338(0, 63, 0), class_2246.field_10340.method_9564());
        // Fume released 0.2 above that top face with downward speed 0.5 is resting at exactly y 64
        // by its third frame.
        assertEquals(64.0, live(WetlandsParticles.FUME_PARTICLES, 64.2, 0, -0.5).get(2).y(), 1e-3);
        List<class_638.ParticleQuad> miasma = live(WetlandsParticles.MIASMA_PARTICLES, 64.2, 0, -0.5);
        // Miasma with the same start is below 63.5 on its third frame, which is inside the block's
        // span, so it passed through the block.
        assertTrue(miasma.get(2).y() < 63.5);
        // The colour is read from the first frame, before any change over life could affect it.
        assertEquals(List.of(0.6F, 0.6F, 0.1F, 0.4F), List.of(miasma.get(0).red(), miasma.get(0).green(), miasma.get(0).blue(), miasma.get(0).alpha()));
    }

    @Test
    void rustKeepsItsSidewaysSpeedAndFalls() {
        // Spawned at y 100, high above the world floor, so nothing stops the fall within the
        // checked frames.
        List<class_638.ParticleQuad> rust = live(WetlandsParticles.RUST, 100, 0.2, 0.3);
        // Each of the first five steps moves x by exactly 0.2, so there is no horizontal drag.
        for (int i = 1; i < 6; i++) assertEquals(0.2, rust.get(i).x() - rust.get(i - 1).x(), 1e-6);
        // Despite the upward start speed of 0.3, the particle is lower at frame 10 than at frame
        // 5.
        assertTrue(rust.get(10).y() < rust.get(5).y());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<Draw> render(GeoEntityRenderer renderer, class_1297 entity) {
        // A fresh pose stack and the recording buffer source are used, so the draws can be read
        // back through getDraws.
        renderer.method_3936(entity, 0.0F, 1.0F, new class_4587(), class_4597.RECORDING, 0xF000F0);
        return renderer.getDraws();
    }

    private static GeoEntityRenderer<?> renderer(class_1299<?> type) {
        // The renderer is built from the factory that Fabric's EntityRendererRegistry holds for
        // the type, using a new context.
        return (GeoEntityRenderer<?>) EntityRendererRegistry.FACTORIES.get(type).create(new class_5617.class_5618());
    }

    private <T extends class_1297> T spawn(class_1299<T> type) {
        // Placed at the centre of the block column at y 64, the same spot where particles are
        // spawned.
        T entity = type.method_5883(world);
        entity.method_5814(0.5, 64, 0.5);
        world.method_8649(entity);
        return entity;
    }

    private static String texture(String name) {
        return "wetlands:textures/entity/" + name + ".png";
    }

    private static void assertLayer(Draw draw, String layer, float colour, float alpha) {
        // A layer draw carries no texture of its own. Its texture is read from the render layer of
        // the buffer it wrote to.
        assertNull(draw.texture());
        assertEquals(texture(layer), draw.buffer().layer().texture.toString());
        // The same value is used for red, green and blue, so a layer is only ever tinted towards
        // grey.
        assertEquals(List.of(colour, colour, colour, alpha), List.of(draw.red(), draw.green(), draw.blue(), draw.alpha()));
    }

    /** Renders the golem afresh and gives the animations its two controllers play. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<String> animations(class_1299<?> type, class_1297 entity) {
        GeoEntityRenderer renderer = renderer(type);
        render(renderer, entity);
        // Controllers are kept per renderer instance id, so the id must come from the renderer
        // that just drew this entity.
        var controllers = ((GeoAnimatable) entity).getAnimatableInstanceCache().getManagerForId(renderer.getInstanceId(entity)).getAnimationControllers();
        List<String> names = new ArrayList<>();
        controllers.values().forEach(c -> names.add(c.getCurrentAnimationName()));
        return names;
    }

    @Test
    void eachEntityIsDrawnByItsRendererWithItsTextureAndLayer() {
        // Map.of has no defined iteration order, so each entry is checked on its own. The rust
        // clump is the only entry expected to use the translucent emissive type; the others use
        // cutout with no culling.
        Map<class_1299<?>, Object[]> expected = Map.of(WetlandsEntities.GEAR_GOLEM, new Object[]{GearGolemRenderer.class, "gear_golem", "entity_cutout_no_cull"},
                WetlandsEntities.ELDER_GEAR_GOLEM, new Object[]{ElderGearGolemRenderer.class, "elder_gear_golem", "entity_cutout_no_cull"},
                WetlandsEntities.WISP_ENTITY, new Object[]{WispRenderer.class, "wisp", "entity_cutout_no_cull"},
                WetlandsEntities.RUST_CLUMP, new Object[]{RustClumpRenderer.class, "rust_clump", "entity_translucent_emissive"});
        expected.forEach((type, e) -> {
            GeoEntityRenderer<?> renderer = renderer(type);
            assertInstanceOf((Class<?>) e[0], renderer);
            // Each type gets a new renderer and a newly spawned entity, and only draw 0, the base
            // model, is checked here.
            Draw base = render(renderer, spawn(type)).get(0);
            assertEquals(texture((String) e[1]), base.texture().toString());
            assertEquals("wetlands:geo/" + e[1] + ".geo.json", base.model().toString());
            assertEquals(e[2], base.renderType().name);
        });
        GearGolem golem = spawn(WetlandsEntities.GEAR_GOLEM);
        List<Draw> draws = render(renderer(WetlandsEntities.GEAR_GOLEM), golem);
        // An idle gear golem at full health produces exactly two draws: the base model and one
        // layer.
        assertEquals(2, draws.size());
        assertLayer(draws.get(1), "gear_golem_layer", 1.0F, 0.8F);
        assertEquals("wetlands:geo/gear_golem.geo.json", draws.get(1).model().toString());
        // The gear golem has two controllers. When idle, the first plays idle and the second plays
        // nothing, so its name is null.
        assertEquals(Arrays.asList("idle", null), animations(WetlandsEntities.GEAR_GOLEM, golem));
        // The rust clump has a single controller, playing fly.
        assertEquals(List.of("fly"), animations(WetlandsEntities.RUST_CLUMP, spawn(WetlandsEntities.RUST_CLUMP)));
    }

    @Test
    void gearGolemCracksWithLostHealthAndLosesItsEarsOnceSheared() {
        GearGolem golem = spawn(WetlandsEntities.GEAR_GOLEM);
        String[] cracks = {"gear_golem_crack1", "gear_golem_crack2"};
        // The golem's maximum health is 200, so 100 and 40 fall in the LOW and HIGH crack bands
        // checked in the golem tests, which map to crack1 and crack2.
        float[] health = {100.0F, 40.0F};
        for (int i = 0; i < 2; i++) {
            golem.method_6033(health[i]);
            assertEquals(texture(cracks[i]), render(renderer(WetlandsEntities.GEAR_GOLEM), golem).get(0).texture().toString());
        }
        golem.setUneared(true);
        // Once uneared, every draw, the layer included, uses the uneared model.
        for (Draw draw : render(renderer(WetlandsEntities.GEAR_GOLEM), golem)) assertEquals("wetlands:geo/gear_golem_uneared.geo.json", draw.model().toString());
    }

    @Test
    void layerFlickersWhileStunnedAndBrightensAsTheElderAwakes() {
        GearGolem golem = spawn(WetlandsEntities.GEAR_GOLEM);
        golem.setStun(3);
        // While stunned, the layer colour equals the sine of the stun value, so a stun of 3 gives
        // about 0.141, and alpha rises to 1.0.
        assertLayer(render(renderer(WetlandsEntities.GEAR_GOLEM), golem).get(1), "gear_golem_layer", (float) Math.sin(3), 1.0F);
        ElderGearGolem elder = spawn(WetlandsEntities.ELDER_GEAR_GOLEM);
        elder.setInvulTimer(40);
        elder.setStun(3);
        // With the same stun of 3, the elder does not flicker. With 40 of the 80 spawn ticks left,
        // its layer is drawn at half brightness with alpha 0.8.
        assertLayer(render(renderer(WetlandsEntities.ELDER_GEAR_GOLEM), elder).get(1), "elder_gear_golem_layer", 0.5F, 0.8F);
    }

    @Test
    void headBoneFollowsTheHeadInRadians() {
        GearGolem golem = spawn(WetlandsEntities.GEAR_GOLEM);
        golem.method_5808(0.5, 64, 0.5, 0.0F, 30.0F);
        golem.field_6241 = 50.0F;
        // The head bone's X rotation follows the 30 passed to method_5808. Its Y rotation is 50 −
        // 20 = 30 degrees, the difference of the two fields set here, and both are expected in
        // radians.
        golem.field_6283 = 20.0F;
        GeoEntityRenderer<?> renderer = renderer(WetlandsEntities.GEAR_GOLEM);
        render(renderer, golem);
        var head = renderer.getGeoModel().getAnimationProcessor().getBone("head");
        assertEquals(Math.toRadians(30), head.getRotX(), 1e-5);
        assertEquals(Math.toRadians(30), head.getRotY(), 1e-5);
    }

    @Test
    void controllersFollowTheGolemsState() {
        GearGolem golem = spawn(WetlandsEntities.GEAR_GOLEM);
        // Any horizontal velocity, here 0.1 along x, is enough for the first controller to switch
        // from idle to walk.
        golem.method_18799(new class_243(0.1, 0, 0));
        assertEquals(Arrays.asList("walk", null), animations(WetlandsEntities.GEAR_GOLEM, golem));
        golem.method_19540(true);
        golem.setState(AnimState.getId(AnimState.ATTACK));
        // With the flag set by method_19540 and the ATTACK state, the first controller plays run
        // while the second plays attack.
        assertEquals(List.of("run", "attack"), animations(WetlandsEntities.GEAR_GOLEM, golem));
        golem.setState(AnimState.getId(AnimState.STUN));
        // The STUN state takes over the first controller and leaves the second with nothing
        // playing.
        assertEquals(Arrays.asList("stun", null), animations(WetlandsEntities.GEAR_GOLEM, golem));
        ElderGearGolem elder = spawn(WetlandsEntities.ELDER_GEAR_GOLEM);
        elder.setState(AnimState.getId(AnimState.SPAWN));
        assertEquals("spawn", animations(WetlandsEntities.ELDER_GEAR_GOLEM, elder).get(0));
    }

    @Test
    void itemGroupIsTitledShowsAGearAndListsItsEntriesInOrder() {
        // The group is fetched from its registry by the id wetlands:wetlands.
        class_1761 group = class_7923.field_44687.method_10223(new class_2960("wetlands", "wetlands"));
        assertEquals("translation{itemGroup.wetlands.wetlands}", ((class_5250) group.method_7737()).toString());
        assertSame(WetlandsBlocks.GEAR_BLOCK.method_8389(), group.method_7747().method_7909());
        List<String> ids = new ArrayList<>();
        // Only the path part of each item's registry id is kept, in the group's display order.
        for (class_1799 stack : group.method_45414()) ids.add(class_7923.field_41178.method_10221(stack.method_7909()).method_12832());
        // The order is fixed: loose items, spawn eggs and parts come first, then the block items.
        assertEquals(List.of("raw_bog_iron", "bog_iron_ingot", "sulfur_nugget", "sapropel", "bottled_willothewisp", "elder_gear_golem_spawn_egg",
                "gear_golem_spawn_egg", "willothewisp_spawn_egg", "elder_gear_golem_heart", "oxidizer", "copper_valve", "copper_gear", "animated_copper_gear",
                "broken_copper_gear", "animated_broken_copper_gear", "raw_bog_iron_block", "sunken_bricks", "sunken_brick_stairs", "sunken_brick_slab",
                "sunken_brick_wall", "bog_iron_block", "tattered_bog_iron_block", "cut_bog_iron", "cut_bog_iron_slab", "cut_bog_iron_stairs", "sapropel_block",
                "mire_block", "peat", "dry_peat", "bog_iron_ore", "fume_trap"), ids);
    }
}
