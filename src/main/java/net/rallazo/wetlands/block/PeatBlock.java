package net.rallazo.wetlands.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class PeatBlock extends Block {
    public PeatBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    // In ultrawarm dimensions peat dries out
    public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean notify) {
        if (world.m_6042_().f_63857_()) {
            world.m_7731_(pos, WetlandsBlocks.DRY_PEAT_BLOCK.m_49966_(), 3);
            world.m_46796_(2009, pos, 0);
            world.m_5594_((Player)null, pos, SoundEvents.f_11937_, SoundSource.BLOCKS, 1.0F, (1.0F + world.m_213780_().m_188501_() * 0.2F) * 0.7F);
        }
    }

    public void m_142072_(Level world, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
        // Super is not called, so this single call with a 0.8F factor is all that runs for the
        // fall.
        entity.m_142535_(fallDistance, 0.8F, world.m_269111_().m_268989_());
    }

    @Override
    public void m_214162_(BlockState state, Level world, BlockPos pos, RandomSource random) {
        // UP is skipped, so the top face never emits a particle.
        Direction direction = Direction.m_235672_(random);
        if (direction != Direction.UP) {
            BlockPos blockPos = pos.m_121945_(direction);
            BlockState blockState = world.m_8055_(blockPos);
            // A particle is emitted when this state fails m_60815_ or the neighbour fails m_60783_
            // on the face toward this block.
            if (!state.m_60815_() || !blockState.m_60783_(world, blockPos, direction.m_122424_())) {
                double d = (double)pos.m_123341_();
                double e = (double)pos.m_123342_();
                double f = (double)pos.m_123343_();
                if (direction == Direction.DOWN) {
                    // The particle starts 0.05 below the bottom face, anywhere across it.
                    e -= 0.05D;
                    d += random.m_188500_();
                    f += random.m_188500_();
                } else {
                    // Side particles stay in the lower 0.8 of the face.
                    e += random.m_188500_() * 0.8D;
                    if (direction.m_122434_() == Direction.Axis.X) {
                        f += random.m_188500_();
                        if (direction == Direction.EAST) {
                            // EAST and SOUTH land exactly on the far face, WEST and NORTH 0.05
                            // inside the near one; at x=10, EAST gives 11.0 and WEST 10.05.
                            ++d;
                        } else {
                            d += 0.05D;
                        }
                    } else {
                        d += random.m_188500_();
                        if (direction == Direction.SOUTH) {
                            ++f;
                        } else {
                            f += 0.05D;
                        }
                    }
                }

                world.m_7106_(ParticleTypes.f_123803_, d, e, f, 0.0D, 0.0D, 0.0D);
            }
        }
    }
}
