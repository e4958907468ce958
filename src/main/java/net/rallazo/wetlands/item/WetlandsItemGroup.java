/*
 * Builds and registers a single class_1761 under wetlands:wetlands in class_7923.field_44687 when
 * WETLANDS_GROUP is initialized. Its title comes from the key itemGroup.wetlands.wetlands, and its
 * icon is a GEAR_BLOCK stack. The entries callback adds ten members of WetlandsItems and then
 * twenty-one members of WetlandsBlocks in a fixed order. registerItemGroups has an empty body, so
 * calling it only forces class initialization, which is what performs the registration.
 */
package net.rallazo.wetlands.item;

import net.rallazo.wetlands.block.WetlandsBlocks;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class WetlandsItemGroup {

    /**
     * The icon and entries are supplied as lambdas, so the fields they reference are read when
     * those lambdas run rather than at this line.
     */
    public static final class_1761 WETLANDS_GROUP = class_2378.method_10230(class_7923.field_44687,
            new class_2960("wetlands", "wetlands"),
            FabricItemGroup.builder()
                    .method_47321(class_2561.method_43471("itemGroup.wetlands.wetlands"))
                    .method_47320(() -> new class_1799(WetlandsBlocks.GEAR_BLOCK))
                    .method_47317((displayContext, entries) -> {
                        // Entries appear in call order, items first and then blocks. Nothing is
                        // collected automatically, so any new item or block needs its own line
                        // here to show up.
                        entries.method_45421(WetlandsItems.SWAMP_IRON);
                        entries.method_45421(WetlandsItems.SWAMP_IRON_INGOT);
                        entries.method_45421(WetlandsItems.SULFUR_NUGGET);
                        entries.method_45421(WetlandsItems.SAPROPEL);
                        entries.method_45421(WetlandsItems.BOTTLED_WISP);
                        entries.method_45421(WetlandsItems.GOLEM_SPAWN_EGG);
                        entries.method_45421(WetlandsItems.GEAR_GOLEM_SPAWN_EGG);
                        entries.method_45421(WetlandsItems.WISP_SPAWN_EGG);
                        entries.method_45421(WetlandsItems.GOLEM_HEART);
                        entries.method_45421(WetlandsItems.RUST_CANNON);
                        // GEAR_BLOCK is listed here as an ordinary entry as well as serving as the
                        // icon.
                        entries.method_45421(WetlandsBlocks.COPPER_VALVE);
                        entries.method_45421(WetlandsBlocks.GEAR_BLOCK);
                        entries.method_45421(WetlandsBlocks.GEAR_BLOCK_ACTIVE);
                        entries.method_45421(WetlandsBlocks.BROKEN_GEAR_BLOCK);
                        entries.method_45421(WetlandsBlocks.BROKEN_GEAR_BLOCK_ACTIVE);
                        entries.method_45421(WetlandsBlocks.RAW_BOG_IRON_BLOCK);
                        entries.method_45421(WetlandsBlocks.SUNKEN_BRICKS);
                        entries.method_45421(WetlandsBlocks.SUNKEN_BRICKS_STAIRS);
                        entries.method_45421(WetlandsBlocks.SUNKEN_BRICKS_SLAB);
                        entries.method_45421(WetlandsBlocks.SUNKEN_BRICKS_WALL);
                        entries.method_45421(WetlandsBlocks.SWAMP_IRON_BLOCK);
                        entries.method_45421(WetlandsBlocks.TATTERED_IRON_BLOCK);
                        entries.method_45421(WetlandsBlocks.SWAMP_IRON_BLOCK_CARVED);
                        entries.method_45421(WetlandsBlocks.SWAMP_IRON_SLAB);
                        entries.method_45421(WetlandsBlocks.SWAMP_IRON_STAIRS);
                        entries.method_45421(WetlandsBlocks.SAPROPEL_BLOCK);
                        entries.method_45421(WetlandsBlocks.MIRE_BLOCK);
                        entries.method_45421(WetlandsBlocks.PEAT_BLOCK);
                        entries.method_45421(WetlandsBlocks.DRY_PEAT_BLOCK);
                        entries.method_45421(WetlandsBlocks.SWAMP_IRON_ORE);
                        entries.method_45421(WetlandsBlocks.FUME_TRAP);
                    }).method_47324());

    /**
     * If this class is never initialized, WETLANDS_GROUP is never registered; this empty method
     * gives callers a way to trigger that.
     */
    public static void registerItemGroups() {

    }
}
