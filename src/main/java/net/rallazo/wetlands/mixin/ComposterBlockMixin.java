/*
 * Adds SAPROPEL to the composter's item-to-chance map after the target's
 * registerDefaultCompostableItems has run. The TAIL hook calls the local helper, which keys the
 * shadowed static map by the item from method_8389.
 */
package net.rallazo.wetlands.mixin;

import it.unimi.dsi.fastutil.objects.Object2FloatMap;
import it.unimi.dsi.fastutil.objects.Object2FloatOpenHashMap;

import net.rallazo.wetlands.item.WetlandsItems;
import net.minecraft.class_1935;
import net.minecraft.class_3962;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@SuppressWarnings("UnresolvedMixinReference")
@Mixin(class_3962.class)
public abstract class ComposterBlockMixin {
    @Inject(method = "registerDefaultCompostableItems()V", at = @At("TAIL"))
    private static void registerDefaultCompostableItems(CallbackInfo ci) {
        // 2.0 is stored as given; the helper does no range check on the chance.
        registerCompostableItem(2.0f, WetlandsItems.SAPROPEL);
    }

    private static void registerCompostableItem(float levelIncreaseChance, class_1935 item) {
        field_17566.put(item.method_8389(), levelIncreaseChance);
    }

    /**
     * Shadow of the target's static map, so puts from the helper land in the target's own table.
     */
    @Shadow public static final Object2FloatMap<class_1935> field_17566 = new Object2FloatOpenHashMap<>();
}
