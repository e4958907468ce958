/*
 * Creates every wetlands item as a static field, each registered in class_7923.field_41178 under
 * the wetlands namespace through registerItem. registerItem returns the registered item, so each
 * field holds it. Registration happens in field order during class initialization.
 * registerModItems has an empty body and only triggers that initialization.
 */
package net.rallazo.wetlands.item;

import net.rallazo.wetlands.entity.WetlandsEntities;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class WetlandsItems {

    public static final class_1792 SAPROPEL = registerItem("sapropel", new class_1792(new FabricItemSettings()));
    public static final class_1792 GOLEM_HEART = registerItem("elder_gear_golem_heart", new class_1792(new FabricItemSettings()));
    public static final class_1792 SWAMP_IRON = registerItem("raw_bog_iron", new class_1792(new FabricItemSettings()));
    public static final class_1792 SWAMP_IRON_INGOT = registerItem("bog_iron_ingot", new class_1792(new FabricItemSettings()));
    public static final class_1792 SULFUR_NUGGET = registerItem("sulfur_nugget", new SulfurNugget(new FabricItemSettings()));
    /**
     * The remainder class_1802.field_8469 is the same item BottledWisp puts into the hand after
     * use; stacks are limited to 1.
     */
    public static final class_1792 BOTTLED_WISP = registerItem("bottled_willothewisp", new BottledWisp(new FabricItemSettings().recipeRemainder(class_1802.field_8469).maxCount(1)));
    public static final class_1792 RUST_CANNON = registerItem("oxidizer", new RustCannon(new FabricItemSettings().maxCount(1)));
    /**
     * Passes isPlayerCreated false, so this egg writes Glowing false, while the gear golem egg
     * below passes true. The hex pairs are the primary and secondary colors.
     */
    public static final class_1792 GOLEM_SPAWN_EGG = registerItem("elder_gear_golem_spawn_egg", new GolemSpawnEgg(
            WetlandsEntities.ELDER_GEAR_GOLEM, 0x428e66, 0x6ec59f, false, new FabricItemSettings()));
    public static final class_1792 GEAR_GOLEM_SPAWN_EGG = registerItem("gear_golem_spawn_egg", new GolemSpawnEgg(
            WetlandsEntities.GEAR_GOLEM, 0xc26b4c, 0xcfd4aa, true, new FabricItemSettings()));
    /**
     * A plain class_1826, so this egg never writes a Glowing tag.
     */
    public static final class_1792 WISP_SPAWN_EGG = registerItem("willothewisp_spawn_egg", new class_1826(
            WetlandsEntities.WISP_ENTITY, 0xa5d9f1, 0xf9fef7, new FabricItemSettings()));

    /**
     * The name becomes the path of a wetlands identifier, and the same item instance is returned
     * for the field.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("wetlands", name), item);
    }

    public static void registerModItems() {
    }
}
