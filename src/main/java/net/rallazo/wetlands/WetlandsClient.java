/*
 * Registers the mod's client-side pieces once when the client starts: particle factories for the
 * types in WetlandsParticles, one shared render layer for seven blocks, renderers for four entity
 * types, and a handler that runs at the end of each client tick. Each call links an object from
 * WetlandsParticles, WetlandsBlocks or WetlandsEntities to client code, so reading those static
 * fields loads those classes first if they are not loaded yet.
 */
package net.rallazo.wetlands;

import net.rallazo.wetlands.block.WetlandsBlocks;
import net.rallazo.wetlands.entity.WetlandsEntities;
import net.rallazo.wetlands.entity.client.ElderGearGolemRenderer;
import net.rallazo.wetlands.entity.client.GearGolemRenderer;
import net.rallazo.wetlands.entity.client.RustClumpRenderer;
import net.rallazo.wetlands.entity.client.WispRenderer;
import net.rallazo.wetlands.event.PlayerTickHandler;
import net.rallazo.wetlands.particles.WetlandsParticles;
import net.rallazo.wetlands.particles.custom.FumeParticle;
import net.rallazo.wetlands.particles.custom.MiasmaParticle;
import net.rallazo.wetlands.particles.custom.MireLeakParticle;
import net.rallazo.wetlands.particles.custom.RustExplosion;
import net.rallazo.wetlands.particles.custom.RustParticle;
import net.rallazo.wetlands.particles.custom.WispParticle;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1921;

public class WetlandsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Each constructor reference becomes the factory Fabric's particle registry calls to build
        // particles of that type; a type left out here has no client factory.
        ParticleFactoryRegistry.getInstance().register(WetlandsParticles.WISP_PARTICLES, WispParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(WetlandsParticles.FUME_PARTICLES, FumeParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(WetlandsParticles.MIASMA_PARTICLES, MiasmaParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(WetlandsParticles.RUST_EXPLOSION, RustExplosion.Factory::new);

        // The three mire tear types each get their own factory class from MireLeakParticle rather
        // than a shared one.
        ParticleFactoryRegistry.getInstance().register(WetlandsParticles.MIRE_FALLING, MireLeakParticle.FallingMireTearFactory::new);
        ParticleFactoryRegistry.getInstance().register(WetlandsParticles.MIRE_DRIPPING, MireLeakParticle.DrippingMireTearFactory::new);
        ParticleFactoryRegistry.getInstance().register(WetlandsParticles.MIRE_LANDING, MireLeakParticle.LandingMireTearFactory::new);

        ParticleFactoryRegistry.getInstance().register(WetlandsParticles.RUST, RustParticle.Factory::new);

        // All seven blocks below go to the same layer from class_1921.method_23581(); any block
        // not listed keeps its default layer.
        BlockRenderLayerMap.INSTANCE.putBlock(WetlandsBlocks.GEAR_BLOCK_ACTIVE, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(WetlandsBlocks.GEAR_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(WetlandsBlocks.COPPER_VALVE, class_1921.method_23581());

        BlockRenderLayerMap.INSTANCE.putBlock(WetlandsBlocks.BROKEN_GEAR_BLOCK_ACTIVE, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(WetlandsBlocks.BROKEN_GEAR_BLOCK, class_1921.method_23581());

        BlockRenderLayerMap.INSTANCE.putBlock(WetlandsBlocks.BOG_IRON_GRATE, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(WetlandsBlocks.MIRE_BLOCK, class_1921.method_23581());

        // Renderer constructors are passed as factories, so the registry builds each renderer
        // later, not during this method.
        EntityRendererRegistry.register(WetlandsEntities.ELDER_GEAR_GOLEM, ElderGearGolemRenderer::new);
        EntityRendererRegistry.register(WetlandsEntities.GEAR_GOLEM, GearGolemRenderer::new);
        EntityRendererRegistry.register(WetlandsEntities.WISP_ENTITY, WispRenderer::new);
        EntityRendererRegistry.register(WetlandsEntities.RUST_CLUMP, RustClumpRenderer::new);


        // One PlayerTickHandler instance is registered, so any state it keeps carries over from
        // one client tick to the next.
        ClientTickEvents.END_CLIENT_TICK.register(new PlayerTickHandler());

    }
}
