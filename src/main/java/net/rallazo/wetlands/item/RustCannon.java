/*
 * Firing spawns a RustClump beside the used hand, emits RUST particles there, launches the clump
 * with method_24919 and plays RUST_CANNON_SHOOT_CUT at the clump's block position. handValue
 * starts at 1 and becomes -1 for field_5810, which flips the sign of the 3.0625 yaw adjustment
 * between hands. Nothing is consumed, and a 40-tick cooldown is added only when the OXCOOLDOWN
 * check passes.
 */
package net.rallazo.wetlands.item;

import net.rallazo.wetlands.WetlandsMod;
import net.rallazo.wetlands.WetlandsSounds;
import net.rallazo.wetlands.entity.WetlandsEntities;
import net.rallazo.wetlands.entity.custom.RustClump;
import net.rallazo.wetlands.particles.WetlandsParticles;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2394;
import net.minecraft.class_3419;

public class RustCannon extends class_1792 {
    public RustCannon(class_1792.class_1793 settings) {
        super(settings);

    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {

        float handValue = 1.f;

        RustClump rust = new RustClump(WetlandsEntities.RUST_CLUMP, world);

        //make particles and place the clump beside the hand
        for(int i = 0; i < 10; ++i)
        {
            class_2394 particle_type = WetlandsParticles.RUST;
            // The random velocities are scaled by 0.05 and shifted by -0.05, so a draw of 0.5
            // gives -0.025 and a draw of 0 gives -0.05.
            double v1 = player.method_6051().method_43058() * 0.05f - 0.05f;
            double v2 = player.method_6051().method_43058() * 0.05f - 0.05f;
            double v3 = player.method_6051().method_43058() * 0.05f - 0.05f;
            // a and b are the same base angle rotated by -0.4π and +0.4π (±72°). For a base of 0,
            // b ≈ 1.257 rad, so b1 ≈ 0.309 and b2 ≈ 0.951. Only b is used for field_5810, and only
            // a for the other hand.
            double a = (player.field_6283) * 0.017453292F + (Math.cos(player.field_6012 * 0.6662f) * 0.25f) - (Math.PI * 0.4);
            double b = (player.field_6283) * 0.017453292F + (Math.cos(player.field_6012 * 0.6662f) * 0.25f) + (Math.PI * 0.4);
            double a1 = Math.cos(a);
            double a2 = Math.sin(a);
            double b1 = Math.cos(b);
            double b2 = Math.sin(b);
            if (hand == class_1268.field_5810) {
                // Particles sit at 0.6 of the offset, while the clump is placed a full block out;
                // both are 0.90 above method_23318. The angle is constant inside the loop, so the
                // clump lands on the same point every pass, and method_6104 runs ten times for the
                // same hand.
                player.method_37908().method_8406(particle_type, player.method_23317() + b1*0.6, player.method_23318() + 0.90, player.method_23321() + b2*0.6, v1, v2, v3);
                rust.method_5814(player.method_23317() + b1, player.method_23318() + 0.90, player.method_23321() + b2);
                handValue = -1.f;
                player.method_6104(class_1268.field_5810);
            } else {
                player.method_37908().method_8406(particle_type, player.method_23317() - a1*0.6, player.method_23318() + 0.90, player.method_23321() - a2*0.6, v1, v2, v3);
                rust.method_5814(player.method_23317() - a1, player.method_23318() + 0.90, player.method_23321() - a2);
                player.method_6104(class_1268.field_5808);
            }
        }
        // The pitch is lowered by 12.25. The yaw shifts by -3.0625 for the main hand and +3.0625
        // for field_5810 via handValue. 1.8000001 and two zeros are passed alongside.
        rust.method_24919(player, player.method_36455()-12.25f, player.method_36454() - (3.0625f*handValue), 0f, 1.8000001f, 0f );
        world.method_8649(rust);
        world.method_45445(rust, rust.method_24515(), WetlandsSounds.RUST_CANNON_SHOOT_CUT, class_3419.field_15248, 0.6f, 0.5f);

        // With world.method_8450().method_8355(OXCOOLDOWN) false, no cooldown is set and every use
        // fires.
        if(world.method_8450().method_8355(WetlandsMod.OXCOOLDOWN)) {
            player.method_7357().method_7906(this, 40); //cooldown of 2 seconds, removing this will allow the item to be spammed.
        }

        // Returns method_22428 with the stack in the hand, which this method never alters.
        return class_1271.method_22428(player.method_5998(hand));
    }
}
