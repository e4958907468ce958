/*
 * Creates and registers the wetlands blocks under the "wetlands" namespace. Each block goes
 * through registerBlock, which also registers an item for every name except "wisp_block". The
 * registrations run in static field initializers, so they happen once, top to bottom, when the
 * class is first initialized. registerModBlocks has an empty body and only triggers that
 * initialization. Several fields build their settings from fields declared above them, and
 * WetlandsBlockEntity reads FUME_TRAP, PIPE and WISP_BLOCK, so those blocks exist before any block
 * entity type is built.
 */
package net.rallazo.wetlands.block;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2510;
import net.minecraft.class_2544;
import net.minecraft.class_2766;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class WetlandsBlocks {

    /**
     * WispBlock supplies its own render type, shape and block entity, so its settings are a plain
     * copy of one vanilla block with nothing overridden.
     */
    public static final class_2248 WISP_BLOCK = registerBlock("wisp_block", new WispBlock(FabricBlockSettings.copyOf(class_2246.field_10124)));
    /**
     * The valve is an instance of DungeonLever; its settings copy a vanilla block and then replace
     * the sound group, opacity and piston behaviour.
     */
    public static final class_2248 COPPER_VALVE = registerBlock("copper_valve",
            new DungeonLever(FabricBlockSettings.copyOf(class_2246.field_10363)
                    .sounds(class_2498.field_27204)
                    .nonOpaque()
                    .pistonBehavior(class_3619.field_15971)));
    public static final class_2248 PIPE = registerBlock("pipe",
            new PipeBlock(FabricBlockSettings.copyOf(class_2246.field_27119)
                    .strength(0.6f)
                    .sounds(class_2498.field_27204)
                    .nonOpaque()
                    .strength(0.5f)
                    .pistonBehavior(class_3619.field_15971)));
    /**
     * GEAR_BLOCK and GEAR_BLOCK_ACTIVE are separate GearBlock instances with identical settings,
     * except that the active one has luminance 5; the broken pair below follows the same pattern
     * from a different base block.
     */
    public static final class_2248 GEAR_BLOCK = registerBlock("copper_gear",
            new GearBlock(FabricBlockSettings.copyOf(class_2246.field_27119)
                    .requiresTool()
                    .strength(0.6f)
                    .sounds(class_2498.field_27204)
                    .nonOpaque()
                    ));
    public static final class_2248 GEAR_BLOCK_ACTIVE = registerBlock("animated_copper_gear",
            new GearBlock(FabricBlockSettings.copyOf(class_2246.field_27119)
                    .requiresTool()
                    .strength(0.6f)
                    .sounds(class_2498.field_27204)
                    .nonOpaque()
                    .luminance(5)
                    ));
    public static final class_2248 BROKEN_GEAR_BLOCK = registerBlock("broken_copper_gear",
            new BrokenGearBlock(FabricBlockSettings.copyOf(class_2246.field_27116)
                    .requiresTool()
                    .strength(0.6f)
                    .sounds(class_2498.field_27204)
                    .nonOpaque()
            ));
    public static final class_2248 BROKEN_GEAR_BLOCK_ACTIVE = registerBlock("animated_broken_copper_gear",
            new BrokenGearBlock(FabricBlockSettings.copyOf(class_2246.field_27116)
                    .requiresTool()
                    .strength(0.6f)
                    .sounds(class_2498.field_27204)
                    .nonOpaque()
                    .luminance(5)
            ));
    /**
     * These settings come from the vanilla settings copier instead of FabricBlockSettings, with
     * the same 4.0 and 5.0 strength pair that the bog iron blocks below use.
     */
    public static final class_2248 RAW_BOG_IRON_BLOCK = registerBlock("raw_bog_iron_block", new class_2248(class_4970.class_2251.method_9630(class_2246.field_33508).method_29292().method_9629(4.0f, 5.0f)));
    public static final class_2248 SWAMP_IRON_BLOCK = registerBlock("bog_iron_block", new class_2248(FabricBlockSettings.copyOf(class_2246.field_10085).requiresTool().strength(4.0f, 5.0f).sounds(class_2498.field_11533)));
    public static final class_2248 TATTERED_IRON_BLOCK = registerBlock("tattered_bog_iron_block", new class_2248(FabricBlockSettings.copyOf(class_2246.field_10085).requiresTool().strength(3.5f, 4.5f).sounds(class_2498.field_11533)));
    /**
     * The grate starts from fresh settings rather than a copy. Spawning is delegated to one static
     * method of class_2246, and the solid, suffocation and vision checks all use a single other
     * method of it.
     */
    public static final class_2248 BOG_IRON_GRATE = registerBlock("bog_iron_grate", new IronGrate(FabricBlockSettings.create()
            .strength(1.5f)
            .requiresTool()
            .sounds(class_2498.field_27204)
            .nonOpaque()
            .allowsSpawning((state, world, pos, entityType) -> class_2246.method_26114(state, world, pos, entityType))
            .solidBlock(class_2246::method_26122)
            .suffocates(class_2246::method_26122)
            .blockVision(class_2246::method_26122)));
    public static final class_2248 SUNKEN_BRICKS = registerBlock("sunken_bricks", new class_2248(FabricBlockSettings.copyOf(class_2246.field_10104)));
    /**
     * The stairs take the default state and the settings of SUNKEN_BRICKS, so this field must stay
     * below SUNKEN_BRICKS, because static initializers run in declaration order.
     */
    public static final class_2248 SUNKEN_BRICKS_STAIRS = registerBlock("sunken_brick_stairs", new class_2510(SUNKEN_BRICKS.method_9564(), class_4970.class_2251.method_9630(SUNKEN_BRICKS)));
    /**
     * The slab does not copy SUNKEN_BRICKS: its settings are built from scratch with strength 2.0
     * and 6.0, so later changes to the bricks do not carry over to it.
     */
    public static final class_2248 SUNKEN_BRICKS_SLAB = registerBlock("sunken_brick_slab", new class_2482(class_4970.class_2251.method_9637().method_31710(class_3620.field_16020).method_51368(class_2766.field_12653).method_29292().method_9629(2.0f, 6.0f)));
    public static final class_2248 SUNKEN_BRICKS_WALL = registerBlock("sunken_brick_wall", new class_2544(class_4970.class_2251.method_9630(SUNKEN_BRICKS).method_51369()));
    public static final class_2248 SWAMP_IRON_BLOCK_CARVED = registerBlock("cut_bog_iron", new class_2248(FabricBlockSettings.copyOf(class_2246.field_10085).requiresTool().strength(4.0f, 5.0f).sounds(class_2498.field_11533)));
    /**
     * The slab and stairs copy SWAMP_IRON_BLOCK_CARVED, so they must stay declared after it, and
     * they inherit whatever that block's settings become.
     */
    public static final class_2248 SWAMP_IRON_SLAB = registerBlock("cut_bog_iron_slab", new class_2482(FabricBlockSettings.method_9630(SWAMP_IRON_BLOCK_CARVED)));
    public static final class_2248 SWAMP_IRON_STAIRS = registerBlock("cut_bog_iron_stairs", new class_2510(SWAMP_IRON_BLOCK_CARVED.method_9564(), FabricBlockSettings.method_9630(SWAMP_IRON_BLOCK_CARVED)));

    public static final class_2248 SAPROPEL_BLOCK = registerBlock("sapropel_block", new SapropelBlock(FabricBlockSettings.copyOf(class_2246.field_10566).strength(0.5f).sounds(class_2498.field_11529)));
    public static final class_2248 MIRE_BLOCK = registerBlock("mire_block", new MireBlock(FabricBlockSettings.copyOf(class_2246.field_37576).strength(0.6f).sounds(class_2498.field_37640).dynamicBounds()));
    public static final class_2248 PEAT_BLOCK = registerBlock("peat", new PeatBlock(FabricBlockSettings.copyOf(class_2246.field_10566).strength(0.5f).sounds(class_2498.field_11535)));
    public static final class_2248 SWAMP_IRON_ORE = registerBlock("bog_iron_ore", new class_2248(FabricBlockSettings.copyOf(class_2246.field_10566).requiresTool().strength(1.0f, 1.0f).sounds(class_2498.field_11529)));
    public static final class_2248 DRY_PEAT_BLOCK = registerBlock("dry_peat", new DryPeatBlock(FabricBlockSettings.copyOf(class_2246.field_10566).strength(0.3f).sounds(class_2498.field_11535)));
    /**
     * The fume trap's two strength values are read at initialization from another vanilla block
     * instead of being given as numbers.
     */
    public static final class_2248 FUME_TRAP = registerBlock("fume_trap", new FumeTrap(FabricBlockSettings.copyOf(class_2246.field_10085).requiresTool().strength(class_2246.field_10200.method_36555(), class_2246.field_10200.method_9520())));

    // The wisp block is registered without a block item
    private static class_2248 registerBlock(String name, class_2248 block){
        // Every other name gets an item with the same id, and that item is registered before the
        // block itself goes into the block registry.
        if(name != "wisp_block") {
            registerBlockItem(name, block);
        }
        // The field stores the value that the registry call returns.
        return class_2378.method_10230(class_7923.field_41175, new class_2960("wetlands", name), block);
    }

    /**
     * Wraps the block in a block item with default item settings and registers it under the
     * block's id; registerBlock discards the returned item.
     */
    private static class_1792 registerBlockItem(String name, class_2248 block){
        return class_2378.method_10230(class_7923.field_41178, new class_2960("wetlands", name),
                new class_1747(block, new FabricItemSettings()));
    }

    /**
     * Calling this forces class initialization, which runs every registration above.
     */
    public static void registerModBlocks(){
    }
}
