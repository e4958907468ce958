/*
 * Defines a block 2 units thick that sits against a supporting neighbour's face and tracks
 * WATERLOGGED plus an ATTACHED flag taken from a position checkerboard. Using BOTTLED_WISP on it
 * swaps in GEAR_BLOCK_ACTIVE, which method_9572 reports as 15. A projectile striking an active
 * gear close to the centre of the hit face turns it back into GEAR_BLOCK with a sound and a puff
 * of WISP_PARTICLES. calculatePower scores the hit, and trigger acts only on scores above 12.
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

public class GearBlock extends class_2318 implements class_3737 {
    protected static final float field_31106 = 3.0F;
    /**
     * Each box is 2 thick against one face of the cell and spans 2 to 14 on the other two axes;
     * paired facings use opposite faces.
     */
    protected static final class_265 EAST_SHAPE = class_2248.method_9541(0.0, 2.0, 2.0, 2.0, 14.0, 14.0);
    protected static final class_265 WEST_SHAPE = class_2248.method_9541(14.0, 2.0, 2.0, 16.0, 14.0, 14.0);
    protected static final class_265 SOUTH_SHAPE = class_2248.method_9541(2.0, 2.0, 0.0, 14.0, 14.0, 2.0);
    protected static final class_265 NORTH_SHAPE = class_2248.method_9541(2.0, 2.0, 14.0, 14.0, 14.0, 16.0);
    protected static final class_265 UP_SHAPE = class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 2.0, 14.0);
    protected static final class_265 DOWN_SHAPE = class_2248.method_9541(2.0, 14.0, 2.0, 14.0, 16.0, 14.0);

    public GearBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11036).method_11657(WATERLOGGED, false).method_11657(ATTACHED, false));
    }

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
            // Any FACING not matched above gets EAST_SHAPE.
            default:
                return EAST_SHAPE;
        }
    }



    @Override
    public void method_19286(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) {
        if (state.method_27852(WetlandsBlocks.GEAR_BLOCK_ACTIVE)){

            // Only the active variant reacts to projectiles; trigger's return value is ignored.
            trigger(world, state, hit, projectile);
        }
    }
    private static int trigger(class_1936 world, class_2680 state, class_3965 hitResult, class_1297 entity) {
        int i = calculatePower(hitResult, hitResult.method_17784());
        // Acts on scores 13 to 15 when the method_8397 check for this block at the hit position is
        // false, rebuilding the state on GEAR_BLOCK via method_34725 with flag 3.
        if (i > 12 &&!world.method_8397().method_8674(hitResult.method_17777(), state.method_26204())) {
                        world.method_8652(hitResult.method_17777(),WetlandsBlocks.GEAR_BLOCK.method_34725(state), 3);
            world.method_8396(null, hitResult.method_17777(), class_3417.field_15081, class_3419.field_15245, 1, 1f);

                    class_2350 direction = hitResult.method_17780();
                    // Particles start within 0.1 of the hit point. Their x and z speeds are random
                    // up to 0.25 times the face vector's x and z, and their y speed is -0.08 +
                    // 0.15 × its y, so y 1 gives 0.07 and y 0 gives -0.08.
                    for (int particle = 0; particle < 5; particle++) {
                        world.method_8406(WetlandsParticles.WISP_PARTICLES,
                                hitResult.method_17784().method_10216() + world.method_8409().method_43058() * 0.1f,
                                hitResult.method_17784().method_10214() + world.method_8409().method_43058() * 0.1f,
                                hitResult.method_17784().method_10215() + world.method_8409().method_43058() * 0.1f,
                                world.method_8409().method_43058() * 0.25 * direction.method_10163().method_10263(),
                                -0.08f + 0.15f*direction.method_10163().method_10264(),
                                world.method_8409().method_43058() * 0.25 * direction.method_10163().method_10260());

                    }
        }
        return i;
    }

    @Override
    public boolean method_9498(class_2680 state) {
        return true;
    }

    @Override
    public int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        // Output ignores world and pos: 15 for the active variant, otherwise 0.
        return state.method_27852(WetlandsBlocks.GEAR_BLOCK_ACTIVE) ? 15 : 0;
    }

    /**
     * d, e and f are each coordinate's offset from 0.5 after method_15385. g is the larger of two
     * of them: field_11052 leaves out e, field_11051 leaves out f and any other axis leaves out d.
     * g 0 gives 15, and g 0.1 gives 15 × 0.8 = 12, just too low for trigger. g 0.5 gives 0, lifted
     * to the minimum of 1.
     */
    private static int calculatePower(class_3965 blockHitResult, class_243 pos) {
        class_2350 direction = blockHitResult.method_17780();
        double d = Math.abs(class_3532.method_15385(pos.field_1352) - 0.5);
        double e = Math.abs(class_3532.method_15385(pos.field_1351) - 0.5);
        double f = Math.abs(class_3532.method_15385(pos.field_1350) - 0.5);
        class_2350.class_2351 axis = direction.method_10166();
        double g;
        if (axis == class_2350.class_2351.field_11052) {
            g = Math.max(d, f);
        } else if (axis == class_2350.class_2351.field_11051) {
            g = Math.max(d, e);
        } else {
            g = Math.max(e, f);
        }

        return Math.max(1, class_3532.method_15384(15.0 * class_3532.method_15350((0.5 - g) / 0.5, 0.0, 1.0)));
    }

    private boolean canPlaceOn(class_1922 world, class_2338 pos, class_2350 side) {
        class_2680 blockState = world.method_8320(pos);
        return blockState.method_26206(world, pos, side);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2350 direction = state.method_11654(FACING);
        class_2338 blockPos = pos.method_10093(direction.method_10153());
        // The support is the neighbour at method_10093 of FACING's method_10153, checked by
        // canPlaceOn with FACING as the side.
        return this.canPlaceOn(world, blockPos, direction);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // If the updated direction flipped by method_10153 equals FACING and method_26184 now
        // fails, the gear becomes field_10124's default state. Otherwise a waterlogged gear
        // schedules a field_15910 tick with that fluid's method_15789 delay.
        if (direction.method_10153() == state.method_11654(FACING) && !state.method_26184(world, pos)) {
            return class_2246.field_10124.method_9564();
        } else {
            if (state.method_11654(WATERLOGGED)) {
                world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
            }

            return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
        }
    }

    public boolean isRot(class_2338 pos){
        // Java's % keeps the sign, so an odd negative sum gives -1: sum -3 gives false and -2
        // gives true, and the pattern continues across negative coordinates.
        return  (pos.method_10263()+pos.method_10260()+pos.method_10264())%2 ==0 ;// checkerboard pattern: neighbouring blocks get opposite values
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Only a non-active gear takes BOTTLED_WISP. Outside method_7337 the held stack becomes
        // one field_8469; then GEAR_BLOCK_ACTIVE is built from the current state and field_5812 is
        // returned.
        if(!( state.method_26204()==WetlandsBlocks.GEAR_BLOCK_ACTIVE) && player.method_5998(hand).method_31574(WetlandsItems.BOTTLED_WISP)){
            if(!player.method_7337()){
                player.method_6122(hand, new class_1799(class_1802.field_8469,1));
            }
            world.method_8652(pos,WetlandsBlocks.GEAR_BLOCK_ACTIVE.method_34725(state),3);
            return class_1269.field_5812;
        }
        return super.method_9534(state, world, pos, player, hand, hit);
    }

    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        // Unless ctx.method_7717() is true, placement fails when the neighbour at method_10093 of
        // method_8038's method_10153 is this block with FACING equal to method_8038.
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
        class_2350[] directions = ctx.method_7718();
        int count = directions.length;

        // Directions from ctx.method_7718() are tried in order, with FACING set to each one's
        // opposite. The first that passes method_26184 wins, with WATERLOGGED true only if the
        // fluid is field_15910 and ATTACHED from isRot; if none pass, the result is null.
        for(int index = 0; index < count; ++index) {
            class_2350 direction = directions[index];
            blockState = blockState.method_11657(FACING, direction.method_10153());
            if (blockState.method_26184(worldView, blockPos)) {
                return blockState.method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910).method_11657(ATTACHED,isRot(ctx.method_8037()));
            }
        }

        return null;
    }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, WATERLOGGED,ATTACHED);
    }

    public class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    public static final class_2753 FACING = class_2318.field_10927;
    /**
     * Within this class ATTACHED is written only by the constructor default false and by
     * method_9605 from isRot.
     */
    public static final class_2746 ATTACHED = class_2741.field_12493;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
}
