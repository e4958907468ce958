/*
 * A block that is placed against a floor, ceiling or wall face, switches a POWERED flag when used,
 * and can hold water. method_9605 picks the placement state from the faces offered, and
 * method_9534 flips POWERED through togglePower. togglePower and method_9536 then tell the
 * neighbours about the change through updateNeighbors. The two int methods return 15 or 0 based on
 * POWERED, and method_9496 adds particles at random while the flag is set. The collision and
 * outline shapes come from the eight static boxes filled once in the static block, and they depend
 * only on field_11007 and field_11177, never on POWERED.
 */
package net.rallazo.wetlands.block;

import net.rallazo.wetlands.WetlandsSounds;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2341;
import net.minecraft.class_2350;
import net.minecraft.class_2390;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2738;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_3419;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5431;
import net.minecraft.class_5712;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings("deprecation")
public class DungeonLever extends class_2341 implements class_3737 {
	/**
	 * Read by method_9534, method_9496, method_9536 and the two int methods; togglePower is the
	 * only place that changes it.
	 */
	public static final class_2746 POWERED = class_2741.field_12484;
	/**
	 * Tells method_9559 to schedule field_15910 and tells method_9545 to report field_15910 as
	 * this block's fluid.
	 */
	public static final class_2746 WATERLOGGED = class_2741.field_12508;
	protected static final int field_31184 = 6;
	protected static final int field_31185 = 6;
	protected static final int field_31186 = 8;
	/**
	 * The eight shapes below are set once in the static block at the end of the class. Each floor
	 * pair and each ceiling pair is built by the same method, so the axis of field_11177 does not
	 * change the result there.
	 */
	protected static final class_265 NORTH_WALL_SHAPE;
	protected static final class_265 SOUTH_WALL_SHAPE;
	protected static final class_265 WEST_WALL_SHAPE;
	protected static final class_265 EAST_WALL_SHAPE;
	protected static final class_265 FLOOR_Z_AXIS_SHAPE;
	protected static final class_265 FLOOR_X_AXIS_SHAPE;
	protected static final class_265 CEILING_Z_AXIS_SHAPE;
	protected static final class_265 CEILING_X_AXIS_SHAPE;

   /**
    * The settings go to the superclass unchanged; this constructor only fixes the default state.
    */
   public DungeonLever(class_4970.class_2251 settings) {
		super(settings);
		// The default state faces field_11043, is unpowered and dry, and uses field_12471.
		// method_9605 falls back to this state, so changing it also changes what that fallback
		// returns.
		method_9590(this.field_10647.method_11664()
			.method_11657(field_11177, class_2350.field_11043)
			.method_11657(POWERED, false)
			.method_11657(WATERLOGGED, false)
			.method_11657(field_11007, class_2738.field_12471));
	}

	@Override
	public class_265 method_9549(class_2680 blockState, class_1922 blockView, class_2338 blockPos, class_3726 shapeContext) {
		// field_11007 picks the family first. The wall branch, which also takes unknown values
		// through default, switches on the full field_11177 value, while the floor and ceiling
		// branches only look at its axis.
		switch (blockState.method_11654(field_11007)) {
			case field_12475:
				// For field_11048 the result is FLOOR_X_AXIS_SHAPE, and for anything else it is
				// FLOOR_Z_AXIS_SHAPE; both are geometrically identical downShape() results.
				switch (blockState.method_11654(field_11177).method_10166()) {
					case field_11048:
						return FLOOR_X_AXIS_SHAPE;
					case field_11051:
					default:
						return FLOOR_Z_AXIS_SHAPE;
				}
			case field_12471:
			default:
				switch (blockState.method_11654(field_11177)) {
					case field_11039:
						return WEST_WALL_SHAPE;
					case field_11035:
						return SOUTH_WALL_SHAPE;
					case field_11043:
						return NORTH_WALL_SHAPE;
					case field_11034:
					default:
						return EAST_WALL_SHAPE;
				}
			case field_12473:
				switch (blockState.method_11654(field_11177).method_10166()) {
					case field_11048:
						return CEILING_X_AXIS_SHAPE;
					case field_11051:
					default:
						return CEILING_Z_AXIS_SHAPE;
				}
		}
	}

   /**
    * Uses exactly the same mapping as method_9549, so any change to one shape table must be
    * repeated here or the two methods will disagree.
    */
   @Override
	public class_265 method_9530(class_2680 blockState, class_1922 blockView, class_2338 blockPos, class_3726 shapeContext) {
		switch (blockState.method_11654(field_11007)) {
			case field_12475:
				switch (blockState.method_11654(field_11177).method_10166()) {
					case field_11048:
						return FLOOR_X_AXIS_SHAPE;
					case field_11051:
					default:
						return FLOOR_Z_AXIS_SHAPE;
				}
			case field_12471:
			default:
				switch (blockState.method_11654(field_11177)) {
					case field_11039:
						return WEST_WALL_SHAPE;
					case field_11035:
						return SOUTH_WALL_SHAPE;
					case field_11043:
						return NORTH_WALL_SHAPE;
					case field_11034:
					default:
						return EAST_WALL_SHAPE;
				}
			case field_12473:
				switch (blockState.method_11654(field_11177).method_10166()) {
					case field_11048:
						return CEILING_X_AXIS_SHAPE;
					case field_11051:
					default:
						return CEILING_Z_AXIS_SHAPE;
				}
		}
	}

   @Override
	public class_1269 method_9534(class_2680 blockState, class_1937 world, class_2338 blockPos, class_1657 playerEntity, class_1268 hand, class_3965 blockHitResult) {
      // When world.field_9236 is true, nothing is written: the flipped state is computed only to
      // decide on particles, and the method returns field_5812.
      if (world.field_9236) {
         // method_28493 returns a copy with POWERED flipped, so _state is what the block will
         // become. Particles with alpha 1.0 appear only when the lever is being switched on.
         class_2680 _state = blockState.method_28493(POWERED);
         if (_state.method_11654(POWERED)) {
            spawnParticles(_state, world, blockPos, 1.0F);
         }

         return class_1269.field_5812;
      } else {
         // In this branch the state really changes. The sound and the event below are picked from
         // the new value, so an unpowered-to-powered use plays COPPER_VALVE_OPEN and emits
         // field_28174.
         class_2680 blockState2 = this.togglePower(blockState, world, blockPos);
         boolean powered = blockState2.method_11654(POWERED);
         if (powered) {
				// A null first argument and a volume of 0.4 with pitch 1.0 are used for both
				// sounds; only the sound event differs.
				world.method_8396(null, blockPos, WetlandsSounds.COPPER_VALVE_OPEN, class_3419.field_15245, 0.4F, 1.0F);
			} else {
				world.method_8396(null, blockPos, WetlandsSounds.COPPER_VALVE_CLOSE, class_3419.field_15245, 0.4F, 1.0F);
			}

         world.method_33596(playerEntity, blockState2.method_11654(POWERED) ? class_5712.field_28174 : class_5712.field_28175, blockPos);
         return class_1269.field_21466;
      }
   }

	/**
	 * The flipped state is written first and then updateNeighbors runs, so anything that reads pos
	 * during those notifications finds the new value. The new state is returned so callers need
	 * not read it back from the world.
	 */
	public class_2680 togglePower(class_2680 state, class_1937 world, class_2338 pos) {
		state = state.method_28493(POWERED);
		world.method_8652(pos, state, 3);
		this.updateNeighbors(state, world, pos);
		return state;
	}

	/**
	 * The particle is placed from the block centre: 0.1 along the opposite of field_11177 and 0.2
	 * along the opposite of method_10119(state). For example, a component of 10 with direction
	 * component 1 and direction2 component 0 gives 10 + 0.5 + 0.1 = 10.6, and if direction2 were
	 * -1 instead it would give 10.4.
	 */
	private static void spawnParticles(class_2680 state, class_1936 world, class_2338 pos, float alpha) {
		class_2350 direction = state.method_11654(field_11177).method_10153();
		class_2350 direction2 = method_10119(state).method_10153();
		double d = pos.method_10263() + 0.5 + 0.1 * direction.method_10148() + 0.2 * direction2.method_10148();
		double e = pos.method_10264() + 0.5 + 0.1 * direction.method_10164() + 0.2 * direction2.method_10164();
		double f = pos.method_10260() + 0.5 + 0.1 * direction.method_10165() + 0.2 * direction2.method_10165();
		// The particle has zero velocity in all three arguments, and alpha is passed as the second
		// constructor argument of class_2390.
		world.method_8406(new class_2390(class_2390.field_28272, alpha), d, e, f, 0.0, 0.0, 0.0);
	}

   @Override
	public void method_9496(class_2680 blockState, class_1937 world, class_2338 blockPos, class_5819 random) {
      // Both conditions must hold, so an unpowered lever never spawns particles here. The chance
      // test passes when method_43057 returns a value below 0.25, and the particles use a dimmer
      // 0.5 alpha than the 1.0 used on interaction.
      if (blockState.method_11654(POWERED) && random.method_43057() < 0.25F) {
			spawnParticles(blockState, world, blockPos, 0.5F);
		}
	}

   @Override
	public boolean method_9558(class_2680 blockState, class_4538 viewable, class_2338 blockPos) {
		// The side checked is the opposite of method_10119(state), which is the same neighbour
		// that updateNeighbors notifies.
		return canPlaceAt(viewable, blockPos, method_10119(blockState).method_10153());
	}

	/**
	 * The check is made against the block at pos.method_10093(direction), testing that block's
	 * face that points back toward pos (direction.method_10153()) with class_5431.field_25822.
	 * method_9605 reaches this indirectly through method_26184.
	 */
	public static boolean canPlaceAt(class_4538 world, class_2338 pos, class_2350 direction) {
		class_2338 blockPos = pos.method_10093(direction);
		return world.method_8320(blockPos).method_30368(world, blockPos, direction.method_10153(), class_5431.field_25822);
	}

	@Nullable
   @Override
   public class_2680 method_9605(class_1750 itemPlacementContext) {
		// The fluid is read at the placement position before any candidate is built, so every
		// candidate and the fallback carry the same WATERLOGGED value.
		class_3610 fluidState = itemPlacementContext.method_8045().method_8316(itemPlacementContext.method_8037());
		boolean waterlogged = fluidState.method_15772() == class_3612.field_15910;
		// Candidates are tried in the order method_7718 supplies them, and the first one that
		// passes method_26184 wins; later directions are never examined.
		for (class_2350 direction : itemPlacementContext.method_7718()) {
			class_2680 blockState;
			// A vertical direction gives field_12473 when it is field_11036 and field_12475
			// otherwise. In that case field_11177 comes from method_8042, not from the direction
			// itself.
			if (direction.method_10166() == class_2350.class_2351.field_11052) {
				blockState = this.method_9564()
						.method_11657(field_11007, direction == class_2350.field_11036 ? class_2738.field_12473 : class_2738.field_12475)
						.method_11657(field_11177, itemPlacementContext.method_8042())
						.method_11657(WATERLOGGED, waterlogged);
			} else {
				// A horizontal direction gives field_12471, with field_11177 set to the opposite
				// of that direction.
				blockState = this.method_9564()
						.method_11657(field_11007, class_2738.field_12471)
						.method_11657(field_11177, direction.method_10153())
						.method_11657(WATERLOGGED, waterlogged);
			}

			if (blockState.method_26184(itemPlacementContext.method_8045(), itemPlacementContext.method_8037())) {
				return blockState;
			}
		}

		// This is reached only when no candidate passed. It returns the constructor's default,
		// facing field_11043 with field_12471, with only WATERLOGGED changed.
		return this.method_9564().method_11657(WATERLOGGED, waterlogged);
	}

   @Override
	public class_2680 method_9559(class_2680 blockState, class_2350 direction, class_2680 blockState2, class_1936 world, class_2338 blockPos, class_2338 blockPos2) {
		// The water is scheduled on every neighbour change while WATERLOGGED is set, using the
		// delay field_15910 gives for this world. The superclass result is still returned
		// afterwards.
		if (blockState.method_11654(WATERLOGGED)) {
			world.method_39281(blockPos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
		}

		return super.method_9559(blockState, direction, blockState2, world, blockPos, blockPos2);
	}

   @Override
	public class_3610 method_9545(class_2680 blockState) {
		// A waterlogged state reports field_15910.method_15729(false); every other state defers to
		// the superclass.
		return blockState.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(blockState);
	}

   @Override
	public void method_9536(class_2680 blockState, class_1937 world, class_2338 blockPos, class_2680 blockState2, boolean moved) {
      // Runs only when the block really changes to another block and moved is false. A powered
      // lever must notify its neighbours here, or the support block stays strongly powered after
      // removal.
      if (!moved && !blockState.method_27852(blockState2.method_26204())) {
         // blockState is the state before removal, so method_10119 inside updateNeighbors still
         // points at the side the lever was on, even though the world now holds blockState2.
         if (blockState.method_11654(POWERED)) {
				this.updateNeighbors(blockState, world, blockPos);
			}
         // The super call is also skipped when the block is kept or moved is true.
         super.method_9536(blockState, world, blockPos, blockState2, moved);
      }
	}

   @Override
	public int method_9524(class_2680 blockState, class_1922 blockView, class_2338 blockPos, class_2350 direction) {
		// The same value is returned for every direction: 15 when POWERED and 0 otherwise.
		return blockState.method_11654(POWERED) ? 15 : 0;
	}

   @Override
	public int method_9603(class_2680 blockState, class_1922 blockView, class_2338 blockPos, class_2350 direction) {
		// This returns 15 only when POWERED and direction equals method_10119(state). For example,
		// a powered lever queried from any other side, or an unpowered one queried from any side,
		// gets 0.
		return blockState.method_11654(POWERED) && method_10119(blockState) == direction ? 15 : 0;
	}

	@Override
	public boolean method_9506(class_2680 blockState) {
		// Returns true for every state, powered or not.
		return true;
	}

	/**
	 * Two notifications go out: one around pos, and one around the neighbour opposite
	 * method_10119(state), which is the block canPlaceAt inspects. Callers must pass the state
	 * whose orientation matches the neighbour that needs updating.
	 */
	private void updateNeighbors(class_2680 state, class_1937 world, class_2338 pos) {
		world.method_8452(pos, this);
		world.method_8452(pos.method_10093(method_10119(state).method_10153()), this);
	}

	/**
	 * Each property set by method_11657 in the constructor and in method_9605 must appear in this
	 * list; these four cover all of them.
	 */
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(new class_2769[]{field_11007, field_11177, POWERED, WATERLOGGED});
	}



	/**
	 * Shapes are unions built from an empty start, with coordinates in block units from 0 to 1
	 * (0.3125 is 5/16). This one has a base plate from y 0 to 0.125 with a post and a frame above
	 * it.
	 */
	public static class_265 downShape() {
		class_265 voxelShape = class_259.method_1073();
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.3125, 0.0, 0.3125, 0.6875, 0.125, 0.6875));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.4375, 0.125, 0.4375, 0.5625, 0.375, 0.5625));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.1875, 0.3125, 0.1875, 0.8125, 0.3125, 0.8125));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.1875, 0.25, 0.1875, 0.3125, 0.375, 0.8125));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.6875, 0.25, 0.1875, 0.8125, 0.375, 0.8125));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.3125, 0.25, 0.6875, 0.6875, 0.375, 0.8125));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.3125, 0.25, 0.1875, 0.6875, 0.375, 0.3125));
		return voxelShape;
		}
	/**
	 * This is the downShape layout mirrored in y, so the plate sits at y 0.875 to 1.0.
	 */
	public static class_265 upShape() {
		class_265 voxelShape = class_259.method_1073();
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.3125, 0.875, 0.3125, 0.6875, 1.0, 0.6875));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.4375, 0.625, 0.4375, 0.5625, 0.875, 0.5625));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.1875, 0.6875, 0.1875, 0.8125, 0.6875, 0.8125));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.6875, 0.625, 0.1875, 0.8125, 0.75, 0.8125));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.1875, 0.625, 0.1875, 0.3125, 0.75, 0.8125));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.3125, 0.625, 0.6875, 0.6875, 0.75, 0.8125));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.3125, 0.625, 0.1875, 0.6875, 0.75, 0.3125));
		return voxelShape;
		}
	/**
	 * The plate sits at z 0.875 to 1.0. The static block assigns this shape to NORTH_WALL_SHAPE,
	 * the wall state facing field_11043.
	 */
	public static class_265 southShape() {
		class_265 voxelShape = class_259.method_1073();
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.3125, 0.3125, 0.875, 0.6875, 0.6875, 1.0));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.4375, 0.4375, 0.625, 0.5625, 0.5625, 0.875));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.1875, 0.1875, 0.625, 0.3125, 0.8125, 0.75));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.3125, 0.6875, 0.625, 0.6875, 0.8125, 0.75));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.3125, 0.1875, 0.625, 0.6875, 0.3125, 0.75));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.6875, 0.1875, 0.625, 0.8125, 0.8125, 0.75));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.1875, 0.1875, 0.6875, 0.8125, 0.8125, 0.6875));
		return voxelShape;
	}

	/**
	 * The plate sits at z 0 to 0.125. It is used for SOUTH_WALL_SHAPE.
	 */
	public static class_265 northShape() {
		class_265 voxelShape = class_259.method_1073();
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.3125, 0.3125, 0.0, 0.6875, 0.6875, 0.125));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.4375, 0.4375, 0.125, 0.5625, 0.5625, 0.375));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.1875, 0.1875, 0.25, 0.3125, 0.8125, 0.375));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.3125, 0.1875, 0.25, 0.6875, 0.3125, 0.375));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.3125, 0.6875, 0.25, 0.6875, 0.8125, 0.375));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.6875, 0.1875, 0.25, 0.8125, 0.8125, 0.375));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.1875, 0.1875, 0.3125, 0.8125, 0.8125, 0.3125));
		return voxelShape;
	}

	/**
	 * The plate sits at x 0.875 to 1.0. It is used for WEST_WALL_SHAPE.
	 */
	public static class_265 eastShape() {
		class_265 voxelShape = class_259.method_1073();
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.875, 0.3125, 0.3125, 1.0, 0.6875, 0.6875));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.625, 0.4375, 0.4375, 0.875, 0.5625, 0.5625));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.6875, 0.1875, 0.1875, 0.6875, 0.8125, 0.8125));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.625, 0.1875, 0.6875, 0.75, 0.8125, 0.8125));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.625, 0.1875, 0.1875, 0.75, 0.8125, 0.3125));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.625, 0.6875, 0.3125, 0.75, 0.8125, 0.6875));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.625, 0.1875, 0.3125, 0.75, 0.3125, 0.6875));
		return voxelShape;
	}

	/**
	 * The plate sits at x 0 to 0.125. It is used for EAST_WALL_SHAPE.
	 */
	public static class_265 westShape() {
		class_265 voxelShape = class_259.method_1073();
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.0, 0.3125, 0.3125, 0.125, 0.6875, 0.6875));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.125, 0.4375, 0.4375, 0.375, 0.5625, 0.5625));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.3125, 0.1875, 0.1875, 0.3125, 0.8125, 0.8125));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.25, 0.1875, 0.1875, 0.375, 0.8125, 0.3125));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.25, 0.1875, 0.6875, 0.375, 0.8125, 0.8125));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.25, 0.6875, 0.3125, 0.375, 0.8125, 0.6875));
		voxelShape = class_259.method_1084(voxelShape, class_259.method_1081(0.25, 0.1875, 0.3125, 0.375, 0.3125, 0.6875));
		return voxelShape;
	}

	static {
		// Each wall field gets the shape whose plate is on the side opposite its own name, for
		// example north from southShape. Each floor and ceiling field gets its own call, so the X
		// and Z fields hold separate but identical shapes.
		NORTH_WALL_SHAPE = southShape();
		SOUTH_WALL_SHAPE = northShape();
		WEST_WALL_SHAPE = eastShape();
		EAST_WALL_SHAPE = westShape();
		FLOOR_Z_AXIS_SHAPE = downShape();
		FLOOR_X_AXIS_SHAPE = downShape();
		CEILING_Z_AXIS_SHAPE = upShape();
		CEILING_X_AXIS_SHAPE = upShape();
	}
}
