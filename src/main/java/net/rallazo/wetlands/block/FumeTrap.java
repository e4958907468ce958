/*
 * Defines a directional block whose LIT flag follows method_49803 at its position and which, while
 * lit, releases fume from its facing side whenever method_9496 runs. method_9612 switches LIT on
 * at once but only schedules switching it off, and method_9588 confirms the switch-off by reading
 * power again. method_9496 first looks at the position from WetlandsAPI.getFrontBlockPos. A PIPE
 * there just receives the LIT value; otherwise the FumeTrapBlockEntity made by method_10123 and
 * ticked via method_31645 is told whether the fume was blocked.
 */
package net.rallazo.wetlands.block;

import net.rallazo.wetlands.WetlandsSounds;
import net.rallazo.wetlands.api.WetlandsAPI;
import net.rallazo.wetlands.blockentity.FumeTrapBlockEntity;
import net.rallazo.wetlands.blockentity.PipeBlockEntity;
import net.rallazo.wetlands.blockentity.WetlandsBlockEntity;
import net.rallazo.wetlands.particles.WetlandsParticles;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_243;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

public class FumeTrap extends class_2237 {
    protected FumeTrap(class_4970.class_2251 settings) {
        super(settings);
        // LIT and FACING are the same class_2741 properties that fume and method_9496 read by
        // their class_2741 names.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11036).method_11657(LIT, false));
    }

    public static void fume(class_1937 world,class_2338 pos, class_2680 blockState){
        double
                power  =  0.03,
                spray_power  =  0.00,
                spray;
        class_2350 face = blockState.method_11654(class_2741.field_12525);
        Vector3f vec = face.method_23955();

        for (int i = 0; i < 6; i++) {
            // spray_power is 0.00, so spray is always 0. Particle i leaves the middle of the
            // facing side at 0.03 × i along the facing vector, giving speeds 0, 0.03 … 0.15.
            spray = - spray_power + world.field_9229.method_43058() * 2 * spray_power;
            world.method_8406(WetlandsParticles.FUME_PARTICLES,
                    pos.method_10263()+0.5 + 0.5*vec.x(), pos.method_10264()+0.5 +0.5*vec.y(), pos.method_10260()+0.5 + 0.5*vec.z(),
                    power * i * vec.x() + spray, power * i * vec.y() + spray, power * i * vec.z() + spray);

        }

    }

    @Override
    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
        // Only acts when world.field_9236 is false, and only when LIT disagrees with method_49803
        // at pos.
        if (!world.field_9236) {

            boolean lit = state.method_11654(LIT);
            boolean powered = world.method_49803(pos);
            if (lit != powered) {

                if (lit) {

                    // Switching off waits: a tick is scheduled 4 ahead and method_9588 re-reads
                    // power then, so a signal restored in between keeps the trap lit.
                    world.method_39279(pos, this, 4);

                } else {

                    world.method_8652(pos, state.method_28493(LIT), 2);
                }
            }
        }
    }

    @Override
    public void method_9588(class_2680 blockState, class_3218 serverWorld, class_2338 blockPos, class_5819 random) {
        // LIT is cleared only if method_49803 still reports false at the scheduled tick.
        if (blockState.method_11654(LIT) && !serverWorld.method_49803(blockPos)) {
            serverWorld.method_8652(blockPos, blockState.method_28493(LIT), 2);
        }if (blockState.method_11654(LIT)) {
        }
    }

    @Override
    public void method_9502(class_1922 world, class_1297 entity) {
        super.method_9502(world, entity);
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        class_2338 behind = WetlandsAPI.getFrontBlockPos(world, pos);
        // A PIPE at the position from getFrontBlockPos takes the LIT value via setSteamed. The
        // return then skips the fume, the block entity flag and the super call.
        if (world.method_8320(behind).method_27852(WetlandsBlocks.PIPE)){
            PipeBlockEntity pipe = (PipeBlockEntity)world.method_8321(behind);
            pipe.setSteamed(state.method_11654(class_2741.field_12548) );
            return;
        }

        // The cast relies on method_10123 having made a FumeTrapBlockEntity at pos.
        if (state.method_11654(class_2741.field_12548)) {
            FumeTrapBlockEntity blockEntity=(FumeTrapBlockEntity)world.method_8321(pos);
            class_2350 face = state.method_11654(class_2741.field_12525);
            // Fume is released only while method_26206 on that position, against the opposite of
            // the facing, is false; otherwise setNotFume(true) records the closed outlet.
            if(!world.method_8320(behind).method_26206(world, behind, face.method_10153())) {

                WetlandsAPI.setFumeFrom(world, pos, state.method_11654(FACING), WetlandsParticles.FUME_PARTICLES, 0.03, 0.01);

                blockEntity.setNotFume(false);

                Vector3f vec =face.method_23955();

                // Only a trap facing field_11036 forms condensate. Of the cells 1, 2 and 3 steps
                // along the facing vector (offsets truncated to int), the first that passes
                // method_26206 gets setCondansate(0.38).
                if (face == class_2350.field_11036) {
                    class_2338 closestPos;
                    for (int i = 1; i <= 3; i++) {
                        closestPos = pos.method_10069((int) (vec.x() * i),(int) (i * vec.y()),(int) ( i * vec.z()));
                        if (world.method_8320(closestPos).method_26206(world, closestPos, face.method_10153())) {
                            WetlandsAPI.setCondansate(world, closestPos, 0.38);
                            break;
                        }
                    }
                }
                double dist;
                for (class_1657 p : world.method_18456()) {
                    dist = p.method_19538().method_1022(new class_243(pos.method_10263(), pos.method_10264(), pos.method_10260()));
                    if(dist<20){
                        // Volume is 0.1 × (0.8 − dist/20), with dist measured from the block's
                        // corner coordinates; dist 10 gives 0.03.
                        world.method_8396(p, pos, WetlandsSounds.FUME_RELEASE, class_3419.field_15245, 0.1f * (float)(0.8f-(dist/20)), 1f);
                    }
                }
            }else {
                blockEntity.setNotFume(true);
            }
        }

        super.method_9496(state, world, pos, random);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // LIT starts equal to method_49803 at the placement position, so the next neighbour update
        // sees no mismatch; FACING is the opposite of ctx.method_7715().
        return this.method_9564().method_11657(FACING,ctx.method_7715().method_10153()).method_11657(LIT,ctx.method_8045().method_49803(ctx.method_8037()));
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING,LIT);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }
    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new FumeTrapBlockEntity(pos, state);

    }


    @Nullable
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        return method_31618(type, WetlandsBlockEntity.FUME_TRAP_BLOCK_ENTITY, (world1, pos, state1, blockEntity) -> {
            FumeTrapBlockEntity.tick(world1, pos, state1, blockEntity);
        });

    }

    public static final class_2746 LIT = class_2741.field_12548;
    public static final class_2753 FACING = class_2741.field_12525;
}
