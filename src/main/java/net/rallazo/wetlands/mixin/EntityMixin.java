/*
 * Makes entities of type ELDER_GEAR_GOLEM ignore water while other entities keep the original
 * behavior. checkWaterState and onSwimmingStart are cancelled for the golem, the latter after
 * spawning its own particles. updateSubmergedInWaterState resets shadowed state at its head and
 * then lets the original run. getVelocityMultiplier returns the standing block's multiplier, and
 * method_5799 is replaced for every entity type. Every hook selects the golem by reference
 * comparison on method_5864().
 */
package net.rallazo.wetlands.mixin;

import java.util.Set;

import net.rallazo.wetlands.entity.WetlandsEntities;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3532;
import net.minecraft.class_3611;
import net.minecraft.class_4048;
import net.minecraft.class_5712;
import net.minecraft.class_5819;
import net.minecraft.class_6862;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = class_1297.class, priority = 1500)
public abstract class EntityMixin {
    @Shadow protected boolean field_5957;
    @Shadow protected boolean field_6000;
    @Shadow @Final private Set<class_6862<class_3611>> field_25599;
    @Shadow @Final protected class_5819 field_5974;
    @Shadow private class_4048 field_18065;

    @Shadow
    public abstract class_1299<?> method_5864();

    @Shadow
    public abstract class_1937 method_37908();

    @Shadow public abstract class_2338 method_24515();

    @Shadow public abstract void method_32876(class_5712 event);

    @Shadow public abstract double method_23317();

    @Shadow public abstract double method_23318();

    @Shadow public abstract double method_23321();

    @Shadow public abstract boolean method_5782();

    @Shadow @Nullable public abstract class_1309 method_5642();

    @Shadow public abstract class_243 method_18798();

    @Inject(method = "checkWaterState()V", at = @At("HEAD"), cancellable = true)
    void checkWaterState(CallbackInfo ci) {
        // Clearing field_5957 before cancelling means the flag stays false, which method_5799 also
        // reads.
        if (this.method_5864() == WetlandsEntities.ELDER_GEAR_GOLEM) {
            this.field_5957 = false;
            ci.cancel();
        }
    }

    @Inject(method = "getVelocityMultiplier()F", at = @At(value = "HEAD"), cancellable = true)
    protected void getVelocityMultiplier(CallbackInfoReturnable<Float> ci) {
        // The block lookup runs for every entity, but only the golem's result is used; for others
        // no return value is set and the original method continues.
        class_2680 blockState = this.method_37908().method_8320(this.method_24515());
        float velocityMultiplier = blockState.method_26204().method_23349();

        if (this.method_5864() == WetlandsEntities.ELDER_GEAR_GOLEM) {
            // Setting a return value on a cancellable callback ends the method, so the golem gets
            // only the block's own multiplier.
            ci.setReturnValue(velocityMultiplier);
        }
    }

    // The elder gear golem never counts as touching water
    @Overwrite
    public boolean method_5799() {
        // This overwrite replaces the method for all entities: each one returns field_5957 except
        // the golem, which always gets false.
        return this.field_5957 && this.method_5864() != WetlandsEntities.ELDER_GEAR_GOLEM;
    }

    @Inject(method = "updateSubmergedInWaterState()V", at = @At(value = "HEAD"))
    protected void updateSubmergedInWaterState(CallbackInfo ci) {
        if (this.method_5864() == WetlandsEntities.ELDER_GEAR_GOLEM) {
            this.field_6000 = false;
            // Empties the shadowed set in place.
            this.field_25599.clear();
            // This return does not cancel the callback, so the original method body still runs
            // afterward.
            return;
        }
    }

    @Inject(method = "onSwimmingStart()V", at = @At(value = "HEAD"), cancellable = true)
    protected void onSwimmingStart(CallbackInfo ci) {
        if (this.method_5864() == WetlandsEntities.ELDER_GEAR_GOLEM) {
            float f = class_3532.method_15357(this.method_23318());
            class_243 velocity = this.method_18798();
            // The bound depends on field_18067: with 0.6 it is 1 + 12 = 13.0, so i runs from 0 to
            // 12 and 13 particles spawn.
            for (int i = 0; i < 1.0F + this.field_18065.field_18067 * 20.0F; ++i) {
                // If method_43058 yields values in [0, 1), each offset spans -field_18067 up to
                // field_18067; with 0.6, a draw of 0.75 gives 0.3.
                double g = (this.field_5974.method_43058() * 2.0 - 1.0) * this.field_18065.field_18067;
                double h = (this.field_5974.method_43058() * 2.0 - 1.0) * this.field_18065.field_18067;
                // Each particle sits at the entity's x and z plus the offsets, at f + 1 in height,
                // and takes the entity's velocity with up to 0.2 subtracted from the y part.
                this.method_37908().method_8406(class_2398.field_11247, this.method_23317() + g, f + 1.0F, this.method_23321() + h, velocity.field_1352, velocity.field_1351 - this.field_5974.method_43058() * 0.2F, velocity.field_1350);
            }
            // Cancelling skips the original splash handling for the golem.
            ci.cancel();
        }
    }
}
