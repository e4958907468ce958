/*
 * Adds configured biomes to one tag when tag files load. After loadTags builds its map from tag id
 * to entry list, the hook finds the key wetlands:is_wetlands_biome and appends one entry per
 * string in WetlandsConfig.biomes, each wrapped through class_3497.method_43937 and labeled with
 * the source "fabric". If that key is absent or the list is empty, nothing is added.
 */
package net.rallazo.wetlands.mixin;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.rallazo.wetlands.config.WetlandsConfig;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_3497;
import net.minecraft.class_3503;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@SuppressWarnings("ConstantConditions")
@Mixin(class_3503.class)
public class TagGroupLoaderMixin {
	@Inject(method = "loadTags", at = @At("TAIL"))
	public void loadTags(class_3300 resourceManager, CallbackInfoReturnable<Map<class_2960, List<class_3503.class_5145>>> cir) {
		// Matching inside the key loop means the add only runs when the key exists, so the get
		// below never returns a missing list; only list contents change, not the key set being
		// iterated.
		for (class_2960 k : cir.getReturnValue().keySet()) {
			if (Objects.equals(k.toString(), "wetlands:is_wetlands_biome")) {
				// Append every configured biome to the wetlands biome tag
				for (String option : WetlandsConfig.biomes) {
					class_3497 entry = class_3497.method_43937(new class_2960(option));
					class_3503.class_5145 trackedEntry = new class_3503.class_5145(entry, "fabric");
					cir.getReturnValue().get(new class_2960("wetlands:is_wetlands_biome")).add(trackedEntry);
				}
			}
		}
	}
}
