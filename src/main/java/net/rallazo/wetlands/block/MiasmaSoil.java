/*
 * Defines a block that now and then lets off six MIASMA_PARTICLES from its class_2350.field_11036
 * side. It does so with 5% chance per method_9502 call on a class_1309, which also plays
 * SOIL_RELEASE and deals 2 damage to that entity. It also does so with 5% chance per method_9496
 * call, which plays the sound to nearby players.
 */
package net.rallazo.wetlands.block;

import net.rallazo.wetlands.WetlandsSounds;
import net.rallazo.wetlands.particles.WetlandsParticles;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2372;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3419;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.joml.Vector3f;

public class MiasmaSoil extends class_2372 {
    public MiasmaSoil(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * Shared by both bursts: particle i moves at 0.035 × i along the vector, plus one random spray
     * in [-0.035, 0.035) added equally to all three axes; i = 3 gives 0.105 plus spray.
     */
    static final double
            power       =  0.035,
            spray_power =  0.035;

    @Override
    public void method_9502(class_1922 world, class_1297 entity) {
        if(entity instanceof class_1309 && (entity.method_37908().field_9229.method_43058() < 0.05)){
            // The burst is centred on entity.method_24515().method_10074(), offset half a block
            // along the vector.
            class_2338 pos = entity.method_24515().method_10074();
            Vector3f vec = class_2350.field_11036.method_23955();
            double spray;
            for (int i = 0; i < 6; i++) {
                spray = - spray_power + entity.method_37908().field_9229.method_43058() * 2 * spray_power;
                entity.method_37908().method_8406(WetlandsParticles.MIASMA_PARTICLES,
                        pos.method_10263()+0.5 + 0.5*vec.x(), pos.method_10264()+0.5 +0.5*vec.y(), pos.method_10260()+0.5 + 0.5*vec.z(),
                        power * i * vec.x() + spray, power * i * vec.y() + spray, power * i * vec.z() + spray);
            }
            entity.method_5783(WetlandsSounds.SOIL_RELEASE, 0.2f, 1f);
            entity.method_5643(entity.method_37908().method_48963().method_48820(), 2f);
        }
        // super runs on every call, whether or not the burst fired.
        super.method_9502(world, entity);
    }

    @Override
    public void method_9496(class_2680 state,class_1937 world, class_2338 pos, class_5819 random){
        double spray;
        if(random.method_43058() < 0.05){
            Vector3f vec = class_2350.field_11036.method_23955();
            for (int i = 0; i < 6; i++) {
                spray = - spray_power + world.field_9229.method_43058() * 2 * spray_power;
                world.method_8406(WetlandsParticles.MIASMA_PARTICLES,
                        pos.method_10263()+0.5 + 0.5*vec.x(), pos.method_10264()+0.5 +0.5*vec.y(), pos.method_10260()+0.5 + 0.5*vec.z(),
                        power * i * vec.x() + spray, power * i * vec.y() + spray, power * i * vec.z() + spray);
            }
            double dist;
            for (class_1657 p : world.method_18456()) {
                dist = p.method_19538().method_1022(new class_243(pos.method_10263(), pos.method_10264(), pos.method_10260()));
                // Players under 20 away hear it at 0.2 × (1 − dist/20); dist 10 gives 0.1.
                if(dist<20){
                    world.method_8396(p, pos, WetlandsSounds.SOIL_RELEASE, class_3419.field_15245, 0.2f * (float)(1f-dist/20), 1f);
                }
            }

        }
        super.method_9496(state, world, pos, random);
    }
}
