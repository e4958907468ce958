/*
 * Defines a mire block whose height, collision and rendering depend on its LEVEL property. LEVEL
 * is 0 (a full cube) when the block above is not air, and otherwise 1 to 4, picked from a hash of
 * the block's x and z. Neighbour updates recompute LEVEL, turn the block into other blocks next to
 * class_2246.field_10382 or field_10164, and schedule a tick that breaks it when method_9558
 * fails. Entities sink through it and are slowed. Falls faster than a threshold, falling blocks
 * and class_7102 entities get a solid surface. Living entities whose eyes are inside it take
 * damage.
 */
package net.rallazo.wetlands.block;

import net.rallazo.wetlands.particles.WetlandsParticles;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1540;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3726;
import net.minecraft.class_3727;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_7102;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

public class MireBlock extends class_2248 {
    /**
     * Lower shape for LEVEL 1 to 4, 0.875 blocks tall. Using it lets entities and outlines sit
     * below the top of a full neighbour.
     */
    private static final class_265 SHAPE = class_259.method_1081(0.0, 0.0, 0.0, 1.0, 0.875, 1.0);
    private static final class_265 SHAPE_FULL = class_259.method_1081(0.0, 0.0, 0.0, 1.0, 1.0, 1.0);
    public MireBlock(class_4970.class_2251 settings) {
        super(settings);
        // LEVEL starts at 0, so the default state is the full-height cube until placement or a
        // neighbour update picks another level.
        this.method_9590(this.field_10647.method_11664().method_11657(LEVEL, 0));
    }
    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        // In a dimension whose comp_644 flag is set, the block replaces itself with field_10566
        // right after it is added (flags 3), then plays world event 2009 and a sound. The sound's
        // pitch is (1 + [0, 0.2)) * 0.7, between 0.7 and 0.84.
        if (world.method_8597().comp_644()) {
            world.method_8652(pos, class_2246.field_10566.method_9564(), 3);
            world.method_20290(2009, pos, 0);
            world.method_8396(null, pos, class_3417.field_15102, class_3419.field_15245, 1.0F, (1.0F + world.method_8409().method_43057() * 0.2F) * 0.7F);
        }

    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return (state.method_11654(LEVEL) == 0) ? SHAPE_FULL : SHAPE;
    }

    @Environment(EnvType.CLIENT)
    public boolean method_9522(class_2680 state, class_2680 stateFrom, class_2350 direction) {
        // Between two mire blocks, a full block (LEVEL 0) keeps its side face against a lower
        // neighbour. Otherwise the strip above the neighbour's 0.875 top would show a gap. Up and
        // down faces are still hidden.
        if (stateFrom.method_27852(this) && state.method_27852(this)) {
            if ((stateFrom.method_11654(LEVEL) != 0) && (state.method_11654(LEVEL) == 0) && direction != class_2350.field_11033 && direction != class_2350.field_11036) {
                return false;
            }
        }

        return stateFrom.method_27852(this) ? true : super.method_9522(state, stateFrom, direction);
    }
    @Override
    public class_265 method_9571(class_2680 state, class_1922 world, class_2338 pos) {
        return class_259.method_1073();
    }

    @Override
    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        // class_7102 entities get neither slowing nor damage.
        if (entity instanceof class_7102) {
            return;
        }

        // Slowing applies only when the entity's own block position is a mire block, scaling
        // motion by 0.45 on each axis.
        if (entity.method_36601().method_27852(this)) {
            entity.method_5844(state, new class_243(0.45, 0.45, 0.45));
        }
        // Deal damage
        if (!entity.method_7325() && entity instanceof class_1309 livingEntity && world.method_8320(new class_2338(entity.method_31477(), (int) Math.floor(entity.method_23320() - 0.11), entity.method_31479())).method_27852(this)) {
            livingEntity.method_5643(world.method_48963().method_48834(), 1.0f);
        }

    }
    @Override
    public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return (state.method_11654(LEVEL) == 0) ? SHAPE_FULL : SHAPE;
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        double spr_s = 0.035;
        // Drips appear only under a block with air beneath it. The loop bound nextInt(2) is
        // redrawn on each pass, so zero or one particle is spawned.
        if (world.method_8320(pos.method_10074()).method_26215()) {
            for (int k = 0; k < random.method_43048(2); ++k) {
                world.method_8406(WetlandsParticles.MIRE_DRIPPING, pos.method_10263() + 0.5F + (class_3532.method_32750(random, -0.5F, 0.5F)), pos.method_10264(), pos.method_10260() + 0.5F + (class_3532.method_32750(random, -0.5F, 0.5F)), 0, 0, 0);
            }
        }
        // About a 0.3% chance per display tick, and only for LEVEL above 0. With offset (0,1,0),
        // the six puffs start at x+0.5, y+0.6, z+0.5. The i-scaled terms vanish, so each velocity
        // component is just spr_a, in [-0.035, 0.035).
        if ((random.method_43058()) < 0.003 && state.method_11654(LEVEL) > 0) {
            Vector3f offset = class_2350.field_11036.method_23955();
            for (int i = 0; i < 6; i++) {
                double spr_a = world.field_9229.method_43058() * 2.0 * spr_s - spr_s;
                world.method_8406(WetlandsParticles.MIASMA_PARTICLES, pos.method_10263() + 0.5 + 0.5D * offset.x(), pos.method_10264() + 0.5 + 0.5D * offset.y() * .2F, pos.method_10260() + 0.5 + 0.5D * offset.z(), spr_s * i * offset.x() + spr_a, 0.0 * i * offset.y() + spr_a, spr_s * i * offset.z() + spr_a);
            }
        }
        super.method_9496(state, world, pos, random);
    }

    public static void spawnParticles(class_1937 world, class_2680 state, class_243 pos) {
        // Client-only helper: each of the two loops redraws nextInt(3) on every pass. Positions
        // fall within ±1 of pos, horizontal speed lies in [-1/12, 1/12), and vertical speed is
        // 0.1.
        if (world.field_9236) {
            class_5819 random = world.method_8409();

            int k;
            for(k = 0; k < random.method_43048(3); ++k) {
                world.method_8406(new class_2388(class_2398.field_11206, state), pos.field_1352 + class_3532.method_32750(random, -1.0F, 1.0F), pos.field_1351 + class_3532.method_32750(random, -1.0F, 1.0F), pos.field_1350 + class_3532.method_32750(random, -1.0F, 1.0F), (-1.0F + random.method_43057() * 2.0F) / 12.0F, 0.1, (-1.0F + random.method_43057() * 2.0F) / 12.0F);
            }

            for(k = 0; k < random.method_43048(3); ++k) {
                world.method_8406(class_2398.field_11247, pos.field_1352 + class_3532.method_32750(random, -1.0F, 1.0F), pos.field_1351 + class_3532.method_32750(random, -1.0F, 1.0F), pos.field_1350 + class_3532.method_32750(random, -1.0F, 1.0F), (-1.0F + random.method_43057() * 2.0F) / 12.0F, 0.1, (-1.0F + random.method_43057() * 2.0F) / 12.0F);
            }

        }
    }
    @Override
    public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) {
        return false;
    }
    public class_243 getOffsetVec(class_2338 pos) {
        // The hash uses y = 0, so every block in one x/z column gets the same offset and thus the
        // same level. Bits 0–3 give x, bits 4–7 give y and bits 8–11 give z.
        long l = class_3532.method_15371(pos.method_10263(), 0, pos.method_10260());
        float f = this.method_32913();
        // Example: a low nibble of 0 gives (0 - 0.5) * 0.5 = -0.25, which is then clamped to [-f,
        // f].
        double d = class_3532.method_15350(((l & 15L) / 15.0F - 0.5) * 0.5, -f, f);
        // The y value lies between -multiplier and 0, reaching 0 only when the nibble is 15.
        double e = ((l >> 4 & 15L) / 15.0F - 1.0) * this.method_37247();
        double g = class_3532.method_15350(((l >> 8 & 15L) / 15.0F - 0.5) * 0.5, -f, f);
        return new class_243(d, e, g);
    }

    public int getLevelFromVec(class_243 vec) {
        // Sign quadrants pick the level. For example, (-0.1, -0.2, 0.1) gives 4. Any vector whose
        // y is not negative falls through to 1.
        if ((vec.method_10216() < 0) && (vec.method_10214() < 0) && (vec.method_10215() < 0)) {
            return 3;
        } else if ((vec.method_10216() < 0) && (vec.method_10214() < 0) && (vec.method_10215() > 0)) {
            return 4;
        } else if ((vec.method_10216() > 0) && (vec.method_10214() < 0) && (vec.method_10215() < 0)) {
            return 2;
        } else {
            return 1;
        }
    }
    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        ctx.method_8045().method_8408(ctx.method_8037(), this);
        // Same rule as neighbour updates: air above gives a hashed level 1 to 4; anything else
        // gives LEVEL 0.
        return ctx.method_8045().method_8320(ctx.method_8037().method_10084()).method_26215() ? this.method_9564().method_11657(LEVEL, getLevelFromVec(getOffsetVec(ctx.method_8037()))) : this.method_9564().method_11657(LEVEL, 0);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // A class_2246.field_10382 neighbour on any side converts this block to SAPROPEL_BLOCK. A
        // field_10164 neighbour converts it to field_10253. Both checks run before the direction
        // test.
        if (neighborState.method_26204() == class_2246.field_10382) {
            return WetlandsBlocks.SAPROPEL_BLOCK.method_9564();
        }
        if (neighborState.method_26204() == class_2246.field_10164) {
            return class_2246.field_10253.method_9564();
        }
        if (direction == class_2350.field_11036 || direction == class_2350.field_11033) {
            // If method_9558 fails after a vertical update, the state is kept and a tick is
            // scheduled: 2 ticks after a change below, 1 after a change above. method_9588 then
            // breaks the block with drops.
            if (!this.method_9558(state, world, pos)) {
                if (direction == class_2350.field_11033) {
                    world.method_39279(pos, this, 2);
                } else {
                    world.method_39279(pos, this, 1);
                }
                return state;
            } else {
                // A hashed level is applied to the default state, while the covered case only
                // changes LEVEL on the current state.
                return (world.method_8320(pos.method_10084()).method_26215()) ? this.method_9564().method_11657(LEVEL, getLevelFromVec(getOffsetVec(pos))) : state.method_11657(LEVEL, 0);
            }
        } else {
            return state;
        }
    }
    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (!this.method_9558(state, world, pos)) {
            world.method_22352(pos, true);
        }
    }
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(new class_2769[]{LEVEL});
    }

    public static final class_2758 LEVEL = class_2741.field_17586;

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        if (context instanceof class_3727 entityShapeContext) {
            class_1297 entity = entityShapeContext.method_32480();
            if (entity != null) {
                // After a fall of more than 2.5 blocks the entity lands on the outline shape
                // instead of sinking.
                if (entity.field_6017 > 2.5F) {
                    return (state.method_11654(LEVEL) == 0) ? SHAPE_FULL : SHAPE;
                }

                boolean fallingBlock = entity instanceof class_1540;
                // Falling blocks always get the inherited collision shape. class_7102 entities get
                // it unless the context reports descending, which lets them sink on purpose.
                if (fallingBlock || canWalkOnPowderSnow(entity) && !context.method_16193()) {
                    return super.method_9549(state, world, pos, context);
                }
            }
        }

        // Every other case, including a context with no entity, collides with nothing, so entities
        // pass into the block.
        return class_259.method_1073();
    }
    public static boolean canWalkOnPowderSnow(class_1297 entity) {
        return entity instanceof class_7102;
    }
}
