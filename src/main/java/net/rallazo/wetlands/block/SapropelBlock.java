/*
 * Defines a block that schedules a block tick 20 ticks after it is placed or added. It hides faces
 * shared with neighbours of the same block, and every path type can pass through it. It also
 * offers helpers to test whether an entity has moved and to scatter block-state particles on the
 * client.
 */
package net.rallazo.wetlands.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3532;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class SapropelBlock extends class_2248 {

    private static final int SCHEDULED_TICK_DELAY = 20;
    private static final class_265 FALLING_SHAPE = class_259.method_1081(0, 0.0, 0, 1.0, 0.9f, 1.0);

    public SapropelBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664());
    }
    

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        // Both placement by an entity and any addition of the block schedule the same delayed
        // tick.
        world.method_39279(pos, this, SCHEDULED_TICK_DELAY);
    }
    @Override    
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        world.method_39279(pos, this, SCHEDULED_TICK_DELAY);
    }

    @Override
	@Environment(EnvType.CLIENT)
	public boolean method_9522(class_2680 state, class_2680 stateFrom, class_2350 direction) {
		// Faces touching another block of this kind are culled, so a mass of it renders as one
		// volume.
		return stateFrom.method_27852(this) || super.method_9522(state, stateFrom, direction);
    }

    public boolean hasEntityMoved(class_1297 entity) {
        // Any change in x, y, z, yaw or pitch since the previous tick counts as movement.
        return entity.field_6038 != entity.method_23317() || entity.field_5971 != entity.method_23318() || entity.field_5989 != entity.method_23321() || entity.field_5982 != entity.method_36454() || entity.field_6004 != entity.method_36455();
    }

    public static void spawnParticles(class_1937 world, class_2680 state, class_243 pos) {
        if (world.field_9236) {
            class_5819 random = world.method_8409();
           
            // The bound is redrawn on each check, so a second particle needs another draw of 2 and
            // a third is impossible: at most 2 particles.
            for(int i = 0; i < random.method_43048(3); ++i) {
               // Particles start within ±1 of pos on each axis, with horizontal speed in ±1/12 and
               // an upward speed of 0.1.
               world.method_8406(new class_2388(class_2398.field_11206, state),
                        pos.field_1352 + class_3532.method_32750(random, -1.0f, 1.0f),
                        pos.field_1351 + class_3532.method_32750(random, -1.0f, 1.0f),
                        pos.field_1350 + class_3532.method_32750(random, -1.0f, 1.0f),
                        (-1.0f + random.method_43057()*2)/12,
                        0.1, (-1.0f + random.method_43057()*2)/12);
            }
        }
     }

    public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) {
        // Reports the block as passable for every path type.
        return true;
    }
}
