/*
 * Using the nugget on a block either lights that block in place or places fire beside it, playing
 * class_3417.field_28391 at a pitch of 0.8 plus a random fraction of 0.4. If the clicked state
 * passes any of class_3922.method_30035, class_5544.method_31630 or class_5545.method_31635, it is
 * set with class_2741.field_12548 true. Otherwise the position on the clicked face is tried with
 * class_4770.method_30032 and, if allowed, filled with class_4770.method_24416's state. Both
 * successful branches return method_29236 of world.method_8608().
 */
package net.rallazo.wetlands.item;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3922;
import net.minecraft.class_4770;
import net.minecraft.class_5544;
import net.minecraft.class_5545;
import net.minecraft.class_5712;

public class SulfurNugget extends class_1792 {
    public SulfurNugget(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1657 playerEntity = context.method_8036();
        class_1937 world = context.method_8045();
        class_2338 blockPos = context.method_8037();
        class_2680 blockState = world.method_8320(blockPos);
        if (!class_3922.method_30035(blockState) && !class_5544.method_31630(blockState) && !class_5545.method_31635(blockState)) {
            class_2338 blockPos2 = blockPos.method_10093(context.method_8038());
            // When fire cannot go at the neighbouring spot, field_5814 is returned, and nothing is
            // changed or consumed.
            if (class_4770.method_30032(world, blockPos2, context.method_8042())) {
                world.method_8396(playerEntity, blockPos2, class_3417.field_28391, class_3419.field_15245, 1.0F, world.method_8409().method_43057() * 0.4F + 0.8F);
                class_2680 blockState2 = class_4770.method_24416(world, blockPos2);
                // The game event is emitted at the clicked block, not at blockPos2 where the new
                // state was set.
                world.method_8652(blockPos2, blockState2, 11);
                world.method_33596(playerEntity, class_5712.field_28164, blockPos);
                class_1799 itemStack = context.method_8041();
                // Only a class_3222 user triggers the field_1191 criterion and consumes a nugget.
                // Any other user, including null, keeps the stack while the fire still appears.
                if (playerEntity instanceof class_3222) {
                    class_174.field_1191.method_23889((class_3222)playerEntity, blockPos2, itemStack);
                    context.method_8041().method_7934(1);
                }

                return class_1269.method_29236(world.method_8608());
            } else {
                return class_1269.field_5814;
            }
        } else {
            world.method_8396(playerEntity, blockPos, class_3417.field_28391, class_3419.field_15245, 1.0F, world.method_8409().method_43057() * 0.4F + 0.8F);
            world.method_8652(blockPos, blockState.method_11657(class_2741.field_12548, true), 11);
            world.method_33596(playerEntity, class_5712.field_28733, blockPos);
            // In this branch the stack shrinks for any non-null player, not only a class_3222 as
            // in the fire branch.
            if (playerEntity != null) {
                context.method_8041().method_7934(1);
            }

            return class_1269.method_29236(world.method_8608());
        }
    }
}
