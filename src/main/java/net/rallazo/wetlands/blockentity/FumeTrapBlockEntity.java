/*
 * Runs the fume trap's per-tick effect while the state's boolean property is on. The trap fires a
 * block event and a game event, looks up to three blocks along its facing, may replace
 * extinguishable blocks there, and hurts, douses or pushes entities in the free space. The static
 * tick is the registered ticker; it reads the per-trap notFume flag that setNotFume sets.
 * canCondansate is only stored and exposed here through its static accessors.
 */
package net.rallazo.wetlands.blockentity;

import java.util.List;
import java.util.function.Predicate;

import net.rallazo.wetlands.WetlandsDamageTypes;
import net.rallazo.wetlands.api.WetlandsAPI;
import net.minecraft.class_1297;
import net.minecraft.class_1301;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1688;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_5712;

import org.joml.Vector3f;

public class FumeTrapBlockEntity extends class_2586 {
    public FumeTrapBlockEntity(class_2338 pos, class_2680 state) {
        super(WetlandsBlockEntity.FUME_TRAP_BLOCK_ENTITY, pos, state);
    }
    public FumeTrapBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    /**
     * notFume is kept per trap; canCondansate is static, so its value is shared by every fume trap.
     */
    private boolean notFume = false;
    private static int canCondansate = 100;

    public void setNotFume(boolean notFume) {
        this.notFume = notFume;
    }
    public static void setCanCondansate(int condansate) {
        FumeTrapBlockEntity.canCondansate = condansate;
    }
    public boolean isNotFume() {
        return notFume;
    }
    public static int getCanCondansate(){return canCondansate;}

    private static <T extends class_1688> List<T> getCarts(class_1937 world, class_2338 pos, Class<T> entityClass,
                                                                       Predicate<class_1297> entityPredicate) {
        return world.method_8390(entityClass, getCartDetectionBox(pos), entityPredicate);
    }

    /**
     * The box extends each block edge by 0.4 on x and z, and on y only upwards: for pos (0,0,0) it
     * spans x -0.4..1.4, y 0..1.4 and z -0.4..1.4.
     */
    private static class_238 getCartDetectionBox(class_2338 pos) {
        double d = -0.4;
        return new class_238(pos.method_10263() + d, pos.method_10264(), pos.method_10260() + d, pos.method_10263() + 1 - d, pos.method_10264() + 1 - d, pos.method_10260() + 1 - d);
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, class_2586 blockEntity) {
        // Nothing happens when world.field_9236 is true or when the state's boolean property
        // field_12548 is false.
        if(!world.field_9236 && state.method_11654(class_2741.field_12548)) {
            if(!((FumeTrapBlockEntity)blockEntity).notFume){
                // A block event with type and data 0 and a game event are sent every tick unless
                // this trap's notFume flag is set.
                world.method_8427(pos, state.method_26204(), 0, 0);
                world.method_33596(null, class_5712.field_28733, pos);
            }
            // The facing's unit vector has components of -1, 0 or 1, so the int casts below give
            // exact block offsets.
            class_2350 dir = state.method_11654(class_2741.field_12525);
            Vector3f vec = dir.method_23955();
            // Reach of the fumes: up to three blocks, stopped by a solid face
            float t = -1.0f;
            for(int i = 1; i <=3; i++) {
                class_2338 pos1 = pos.method_10069((int)(vec.x() * i), (int)(i * vec.y()), (int)(i * vec.z()));
                class_2680 blockState = world.method_8320(pos1);
                // canGoNext is true when the checked block's face toward the trap is solid; that
                // block ends the reach and is not counted as free space.
                boolean canGoNext = blockState.method_26206(world, pos1, dir.method_10153());
                // Each checked block, including the one that ends the reach, has a 2% chance per
                // tick to be replaced by its WetlandsAPI counterpart, set with flags 3.
                if(WetlandsAPI.isExtinguishable(blockState.method_26204())){
                    if(world.method_8409().method_43058() <= 0.02){
                        world.method_8652(pos1, WetlandsAPI.getExtinguishable(blockState), 3);
                    }
                }
                if(canGoNext){
                    break;
                }else{
                    // t ends as the number of free blocks minus one: no free block gives -1, one
                    // gives 0, and three give 2.
                    t+= 1.0f;
                }
            }
            // The box covers the t + 1 free blocks in front: facing east (1,0,0) with t = 2, it
            // runs from x+1 to x+4, y to y+1 and z to z+1. With no free block nothing is in reach.
            class_238 box = new class_238(pos.method_10093(dir)).method_1012(t * vec.x(), t * vec.y(), t * vec.z());
            List<class_1297> entities = t < 0 ? List.of() : world.method_8390(class_1297.class, box, class_1301.field_6156);
            for(class_1297 ent : entities){
                // A burning entity has a 10% chance per tick to have its fire timer set to 0.
                if(ent.method_5809() && world.method_8409().method_43058() <= 0.1){
                    ent.method_20803(0);
                }
                // Living entities take 1.0 fume trap damage on every tick they stay in the box.
                if(ent instanceof class_1309 living){
                    living.method_5643(WetlandsDamageTypes.of(world, WetlandsDamageTypes.FUME_TRAP_DAMAGE_TYPE),1.0f);
                }
                // A minecart gets half the facing vector added to its velocity and is moved by
                // that velocity at once. Each of its passengers takes the same 1.0 damage, whether
                // or not it is living.
                if(ent instanceof class_1688 minecart){
                    minecart.method_5762(vec.x() * 0.5, vec.y() * 0.5, vec.z() * 0.5);
                    minecart.method_5784(class_1313.field_6308, minecart.method_18798());
                    for(class_1297 passenger : minecart.method_5685()){
                        passenger.method_5643(WetlandsDamageTypes.of(world, WetlandsDamageTypes.FUME_TRAP_DAMAGE_TYPE),1.0f);
                    }
                }
            }
        }
    }

}
