/*
 * Using the item spawns a WispEntity beside the hand that used it, emits WISP_PARTICLES at that
 * spot and launches the wisp from the player's view angles. method_7836 first swaps the used
 * hand's stack for a fresh single class_1799 of class_1802.field_8469 unless player.method_7337()
 * is true. It then builds the wisp, positions it inside the particle loop, sets its velocity and
 * adds it with world.method_8649. Finally it swings the hand and returns whatever stack is now in
 * that hand, which is the replacement when the swap happened.
 */
package net.rallazo.wetlands.item;

import net.rallazo.wetlands.entity.WetlandsEntities;
import net.rallazo.wetlands.entity.custom.WispEntity;
import net.rallazo.wetlands.particles.WetlandsParticles;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2394;

public class BottledWisp extends class_1792 {
    public BottledWisp(class_1792.class_1793 settings) {
        super(settings);
    }
    @Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {

        // method_6122 replaces the stack in the used hand outright rather than shrinking it; when
        // method_7337() is true the bottle stays in hand untouched.
        if(!player.method_7337()) {
            player.method_6122(hand, new class_1799(class_1802.field_8469, 1));
        }


        WispEntity wisp = new WispEntity(WetlandsEntities.WISP_ENTITY, world);

        //make particles and place the wisp beside the hand
        for(int i = 0; i < 10; ++i)
        {
        class_2394 particle_type = WetlandsParticles.WISP_PARTICLES;
        // Each velocity component is a random draw scaled by 0.1 and shifted by 0.05, so a draw of
        // 0.5 gives 0.0 and a draw of 0 gives -0.05.
        double v1 = player.method_6051().method_43058() * 0.1f - 0.05f;
        double v2 = player.method_6051().method_43058() * 0.1f - 0.05f;
        double v3 = player.method_6051().method_43058() * 0.1f - 0.05f;
        // field_6283 is turned into radians with π/180, and a swing term cos(field_6012 × 0.6662)
        // × 0.25 between -0.25 and 0.25 is added. With field_6283 = 90 and the cosine at 0, a ≈
        // 1.571, so a1 ≈ 0 and a2 ≈ 1.
        double a = (player.field_6283) * 0.017453292F + (Math.cos(player.field_6012 * 0.6662f) * 0.25f);
        double a1 = Math.cos(a);
        double a2 = Math.sin(a);
            // For field_5810 the offset is half a block along (a1, a2), otherwise half a block the
            // opposite way, always 0.90 above method_23318. Nothing in the angle changes inside
            // the loop, so all ten passes put the wisp at the same point and only the particle
            // velocities differ.
            if (hand == class_1268.field_5810) {
                player.method_37908().method_8406(particle_type, player.method_23317() + a1*0.5, player.method_23318() + 0.90, player.method_23321() + a2*0.5, v1, v2, v3);
                wisp.method_5814(player.method_23317() + a1*0.5, player.method_23318() + 0.90, player.method_23321() + a2 * 0.5);
            } else {
                player.method_37908().method_8406(particle_type, player.method_23317() - a1*0.5, player.method_23318() + 0.90, player.method_23321() - a2*0.5, v1, v2, v3);
                wisp.method_5814(player.method_23317() - a1*0.5, player.method_23318() + 0.90, player.method_23321() - a2 * 0.5);
            }
        }
        // The position must already be set before this call and before method_8649 adds the wisp.
        // The pitch passed is method_36455() minus 0.2, with 0.6 among the arguments.
        wisp.setVelocity(player, player.method_36455()-0.2f, player.method_36454(), 0f, 0.6f, 0f );
        world.method_8649(wisp);

        player.method_6104(hand);
		return class_1271.method_22428(player.method_5998(hand));
    }
}
