/*
 * Defines a plate-shaped gear block whose shape, support check and placement all follow FACING,
 * with WATERLOGGED and ATTACHED stored beside it. Using a BOTTLED_WISP on any state that is not
 * BROKEN_GEAR_BLOCK_ACTIVE replaces the block with BROKEN_GEAR_BLOCK_ACTIVE, built from the
 * current state. A hit reported through method_19286 on the active block goes through trigger,
 * which scores the hit with calculatePower and, above 12, swaps back to BROKEN_GEAR_BLOCK with a
 * sound and five wisp particles. method_9572 reads 15 only from the active block, so these two
 * swaps are what change that output.
 */
package net.rallazo.wetlands.block;

import net.rallazo.wetlands.item.WetlandsItems;
import net.rallazo.wetlands.particles.WetlandsParticles;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2318;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_243;
import net.minecraft.class_2470;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class BrokenGearBlock extends class_2318 implements class_3737 {
    /**
     * FACING, ATTACHED and WATERLOGGED are assigned in the static block; method_9515 registers all
     * three, and the constructor gives each a default.
     */
    public static final class_2753 FACING;
    public static final class_2746 ATTACHED;
    public static final class_2746 WATERLOGGED;
    protected static final float field_31106 = 3.0F;
    /**
     * Each shape is a 12 by 12 plate two units thick, for example UP_SHAPE spans y 0 to 2, so the
     * plate lies against the side opposite its facing, the side that method_9558 checks for
     * support.
     */
    protected static final class_265 EAST_SHAPE;
    protected static final class_265 WEST_SHAPE;
    protected static final class_265 SOUTH_SHAPE;
    protected static final class_265 NORTH_SHAPE;
    protected static final class_265 UP_SHAPE;
    protected static final class_265 DOWN_SHAPE;

    public BrokenGearBlock(class_4970.class_2251 settings) {
        super(settings);
        // The constructor's defaults are a fallback, since method_9605 sets all three properties
        // when the block is placed.
        this.method_9590(((((this.field_10647.method_11664()).method_11657(FACING, class_2350.field_11036))
                .method_11657(WATERLOGGED, false))
                .method_11657(ATTACHED, false)));
    }

    /**
     * Five directions are matched explicitly and the remaining one falls to EAST_SHAPE through
     * default.
     */
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        switch (state.method_11654(FACING)) {
            case field_11043:
                return NORTH_SHAPE;
            case field_11036:
                return UP_SHAPE;
            case field_11033:
                return DOWN_SHAPE;
            case field_11035:
                return SOUTH_SHAPE;
            case field_11039:
                return WEST_SHAPE;
            default:
                return EAST_SHAPE;
        }
    }

    public void method_19286(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) {
        // Only the active variant reaches trigger; the score trigger returns is discarded here.
        if (state.method_27852(WetlandsBlocks.BROKEN_GEAR_BLOCK_ACTIVE)) {
            trigger(world, state, hit, projectile);
        }
    }

    // A well-centred hit switches the active gear back to its broken form and releases wisps
    private static int trigger(class_1936 world, class_2680 state, class_3965 hitResult, class_1297 entity) {
        // Worked scores: a hit at the exact centre of the face gives g = 0 and i = 15, which
        // triggers; a hit a quarter block off centre gives g = 0.25 and a score of 7 or 8, which
        // does not.
        int i = calculatePower(hitResult, hitResult.method_17784());

        // Besides the score, the swap is skipped while world.method_8397() reports this block
        // queued at the hit position.
        if (i > 12 && !world.method_8397().method_8674(hitResult.method_17777(), state.method_26204())) {
            // Flag 3 is passed to method_8652, and the replacement state is built from state
            // through method_34725.
            world.method_8652(hitResult.method_17777(), WetlandsBlocks.BROKEN_GEAR_BLOCK.method_34725(state), 3);
            world.method_8396(null, hitResult.method_17777(), class_3417.field_15081, class_3419.field_15245, 1.0f, 1.0f);
            // The hit side sets the particle drift: each particle starts within 0.1 of the hit
            // point on each axis, gets a random speed below 0.25 scaled by the side's x and z
            // components, and a vertical speed of -0.08 plus 0.15 times the side's y component, so
            // 0.07 when that component is 1 and -0.08 when it is 0.
            class_2350 dir = hitResult.method_17780();
            for (int b = 0; b < 5; b++) {
                world.method_8406(WetlandsParticles.WISP_PARTICLES, hitResult.method_17784().method_10216() + world.method_8409().method_43058()*0.1f, hitResult.method_17784().method_10214() + world.method_8409().method_43058()*0.1f, hitResult.method_17784().method_10215() + world.method_8409().method_43058()*0.1f, world.method_8409().method_43058()*0.25*dir.method_10163().method_10263(), -0.08f + 0.15f*dir.method_10163().method_10264(), world.method_8409().method_43058()*0.25*dir.method_10163().method_10260());
            }
        }
        // The score is returned whether or not the block changed.
        return i;
    }
    public boolean method_9498(class_2680 state) {
        return true;
    }
    /**
     * Works with method_9498 returning true: any state other than BROKEN_GEAR_BLOCK_ACTIVE gives
     * 0.
     */
    public int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        return state.method_27852(WetlandsBlocks.BROKEN_GEAR_BLOCK_ACTIVE) ? 15 : 0;
    }
    /**
     * Each coordinate is reduced through method_15385 and turned into its distance from 0.5; the
     * axis of the hit side then picks two of the three distances, and g is the larger one, so g is
     * 0 at the centre and grows toward 0.5.
     */
    private static int calculatePower(class_3965 hitResult, class_243 pos) {
        class_2350 direction = hitResult.method_17780();
        double d = Math.abs(class_3532.method_15385(pos.field_1352) - 0.5D);
        double e = Math.abs(class_3532.method_15385(pos.field_1351) - 0.5D);
        double f = Math.abs(class_3532.method_15385(pos.field_1350) - 0.5D);
        class_2350.class_2351 axis = direction.method_10166();
        double g;
        if (axis == class_2350.class_2351.field_11052) {
            g = Math.max(d, f);
        } else if (axis == class_2350.class_2351.field_11051) {
            g = Math.max(d, e);
        } else {
            g = Math.max(e, f);
        }

        // The clamp keeps the ratio between 0 and 1 and the outer max keeps the result at least 1;
        // for example g = 0 gives 15, and g = 0.5 gives 0, raised to 1.
        return Math.max(1, class_3532.method_15384(15.0D * class_3532.method_15350((0.5D - g) / 0.5D, 0.0D, 1.0D)));
    }

    /**
     * Support is decided by the neighbouring state's method_26206 on the given side.
     */
    private boolean canPlaceOn(class_1922 worldView, class_2338 supportPos, class_2350 side) {
        class_2680 blockState = worldView.method_8320(supportPos);
        return blockState.method_26206(worldView, supportPos, side);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2350 direction = state.method_11654(FACING);
        // The support block is the neighbour opposite FACING, tested on its face that points back
        // at the gear.
        return this.canPlaceOn(world, pos.method_10093(direction.method_10153()), direction);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // Only a change on the support side can remove the gear, and only if method_26184 now
        // fails, in which case the default state of class_2246.field_10124 is returned.
        if (direction.method_10153() == state.method_11654(FACING) && !state.method_26184(world, pos)) {
            return class_2246.field_10124.method_9564();
        } else {
            if (state.method_11654(WATERLOGGED)) {
                // A waterlogged gear schedules a class_3612.field_15910 tick at pos before
                // deferring to super.
                world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
            }

            return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
        }
    }

    // Alternates the ATTACHED flag across positions in a checkerboard pattern
    public boolean isRot(class_2338 pos) {
        return (pos.method_10263()+pos.method_10260()+pos.method_10264())%2 == 0;
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Requires a non-active block and a BOTTLED_WISP in the hand used; when
        // player.method_7337() is true the held stack is left unchanged.
        if (state.method_26204() != WetlandsBlocks.BROKEN_GEAR_BLOCK_ACTIVE && player.method_5998(hand).method_31574(WetlandsItems.BOTTLED_WISP)) {
            if (!player.method_7337())
                player.method_6122(hand, new class_1799(class_1802.field_8469, 1));
            world.method_8652(pos, WetlandsBlocks.BROKEN_GEAR_BLOCK_ACTIVE.method_34725(state), 3);
            // Returning class_1269.field_5812 here keeps super.method_9534 from running for this
            // use.
            return class_1269.field_5812;
        }
        return super.method_9534(state, world, pos, player, hand, hit);
    }

    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        // Unless ctx.method_7717() is true, placement is refused when the block behind the clicked
        // face is this block already facing the clicked side.
        if (!ctx.method_7717()) {
            class_2680 blockState = ctx.method_8045().method_8320(ctx.method_8037().method_10093(ctx.method_8038().method_10153()));
            if (blockState.method_27852(this) && blockState.method_11654(FACING) == ctx.method_8038()) {
                return null;
            }
        }

        class_2680 blockState = this.method_9564();
        class_4538 worldView = ctx.method_8045();
        class_2338 blockPos = ctx.method_8037();
        class_3610 fluidState = ctx.method_8045().method_8316(ctx.method_8037());
        // Directions from ctx.method_7718() are tried in order, each set on FACING as its
        // opposite, and the first one that passes method_26184 is kept; WATERLOGGED comes from
        // whether the fluid at the position is class_3612.field_15910, and ATTACHED comes from
        // isRot.
        class_2350[] directions = ctx.method_7718();
        int count = directions.length;

        for (int index = 0; index < count; ++index) {
            class_2350 direction = directions[index];
            blockState = blockState.method_11657(FACING, direction.method_10153());
            if (blockState.method_26184(worldView, blockPos)) {
                return blockState.method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910).method_11657(ATTACHED, isRot(ctx.method_8037()));
            }
        }

        // No direction passing method_26184 means null, so nothing is placed.
        return null;
    }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Mirroring goes through the rotation that mirror.method_10345 gives for the current
        // FACING.
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // All three properties must be registered here for the state reads and writes elsewhere in
        // this class to work.
        builder.method_11667(FACING, WATERLOGGED, ATTACHED);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // Reports a class_3612.field_15910 state from method_15729(false) while WATERLOGGED is
        // set, and defers to super otherwise.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    static {
        FACING = class_2318.field_10927;
        ATTACHED = class_2741.field_12493;
        WATERLOGGED = class_2741.field_12508;
        EAST_SHAPE = class_2248.method_9541(0.0D, 2.0D, 2.0D, 2.0D, 14.0D, 14.0D);
        WEST_SHAPE = class_2248.method_9541(14.0D, 2.0D, 2.0D, 16.0D, 14.0D, 14.0D);
        SOUTH_SHAPE = class_2248.method_9541(2.0D, 2.0D, 0.0D, 14.0D, 14.0D, 2.0D);
        NORTH_SHAPE = class_2248.method_9541(2.0D, 2.0D, 14.0D, 14.0D, 14.0D, 16.0D);
        UP_SHAPE = class_2248.method_9541(2.0D, 0.0D, 2.0D, 14.0D, 2.0D, 14.0D);
        DOWN_SHAPE = class_2248.method_9541(2.0D, 14.0D, 2.0D, 14.0D, 16.0D, 14.0D);
    }
}
