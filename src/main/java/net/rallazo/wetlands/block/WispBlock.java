/*
 * Defines the wisp block. It owns a WispBlockEntity, spawns particles through its display-tick
 * hook when that entity allows it, and routes ticking to WispBlockEntity.tick.
 */
package net.rallazo.wetlands.block;

import net.rallazo.wetlands.blockentity.WetlandsBlockEntity;
import net.rallazo.wetlands.blockentity.WispBlockEntity;
import net.rallazo.wetlands.particles.WetlandsParticles;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class WispBlock extends class_2237{
    public WispBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * Like the block-with-entity base class, this returns the invisible render type, so the wisp
     * block draws no model.
     */
    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11455;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1073();
    }

    /**
     * The three velocity components are drawn once per call, so all ten particles share them. x
     * and z fall in [-0.025, 0.025) and y in [-0.025, 0.175), which gives a mostly upward drift
     * from the block centre.
     */
    public static void spawnParticles(class_1937 world, class_2338 pos) {
        double d = world.field_9229.method_43058() * 0.05 - 0.025;
        double e = world.field_9229.method_43058() * 0.2 - 0.025;
        double f = world.field_9229.method_43058() * 0.05 - 0.025;

        for (int i = 0; i < 10; i++) {
            world.method_8406(WetlandsParticles.WISP_PARTICLES, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                    d, e, f);
        }
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // Particles appear only when the block entity is a WispBlockEntity whose canBlockFlick
        // holds, meaning a player is in the 16-block search and the shared countdown is at zero or
        // below.
        if(world.method_8321(pos) instanceof WispBlockEntity wisp){
            if (wisp.canBlockFlick()) {
                System.out.println(world.method_8608());
                spawnParticles(world, pos);
            }
        }
        super.method_9496(state, world, pos, random);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new WispBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state,
                                                                  class_2591<T> type) {
        // method_31618 hands back the ticker only when the requested type is WISP_BLOCK_ENTITY, so
        // other types get null and only wisp block entities advance the shared countdown.
        return method_31618(type, WetlandsBlockEntity.WISP_BLOCK_ENTITY,
                ((world1, pos, state1, entity) -> WispBlockEntity.tick(world1, pos, state1, entity)));
    }
}
