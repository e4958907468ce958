/* Stand-in for the host (Minecraft 1.20.1): only the members the mod calls. */
package net.minecraft;

/** Blocks: the host's own blocks that the mod names. */
public class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2189(class_4970.class_2251.method_9637().method_9634()));
    public static final class_2248 field_10340 = register("stone", new class_2248(class_4970.class_2251.method_9637().method_9629(1.5F, 6.0F)));
    /**
     * Water and lava get only noCollision here; the game's settings for them also set a strength
     * of 100 and make them drop nothing.
     */
    public static final class_2248 field_10382 = register("water", new class_2404(class_3612.field_15910, class_4970.class_2251.method_9637().method_9634()));
    public static final class_2248 field_10164 = register("lava", new class_2404(class_3612.field_15908, class_4970.class_2251.method_9637().method_9634()));
    public static final class_2248 field_10566 = register("dirt", new class_2248(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    public static final class_2248 field_10253 = register("coarse_dirt", new class_2248(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    /**
     * Mud is a plain block here; in the game it is a MudBlock, whose collision shape is lower than
     * a full cube.
     */
    public static final class_2248 field_37576 = register("mud", new class_2248(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    public static final class_2248 field_10085 = register("iron_block", new class_2248(class_4970.class_2251.method_9637().method_9629(5.0F, 6.0F).method_29292()));
    public static final class_2248 field_33508 = register("raw_iron_block", new class_2248(class_4970.class_2251.method_9637().method_9629(5.0F, 6.0F).method_29292()));
    public static final class_2248 field_10104 = register("bricks", new class_2248(class_4970.class_2251.method_9637().method_9629(2.0F, 6.0F).method_29292()));
    /**
     * The lever, dispenser, nether portal, end gateway, carved pumpkin and spawner are plain
     * blocks in this stub, with none of the states, block entities or behaviour of the game's own
     * classes for them.
     */
    public static final class_2248 field_10363 = register("lever", new class_2248(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F).method_9634()));
    public static final class_2248 field_10200 = register("dispenser", new class_2248(class_4970.class_2251.method_9637().method_9629(3.5F, 3.5F).method_29292()));
    public static final class_2248 field_10316 = register("nether_portal", new class_2248(class_4970.class_2251.method_9637().method_9629(-1.0F, 0.0F).method_9634()));
    public static final class_2248 field_10613 = register("end_gateway", new class_2248(class_4970.class_2251.method_9637().method_9629(-1.0F, 3600000.0F).method_9634()));
    public static final class_2248 field_10147 = register("carved_pumpkin", new class_2248(class_4970.class_2251.method_9637().method_9629(1.0F, 1.0F)));
    public static final class_2248 field_10260 = register("spawner", new class_2248(class_4970.class_2251.method_9637().method_9629(5.0F, 5.0F).method_29292()));
    public static final class_2248 field_10036 = register("fire", new class_4770(class_4970.class_2251.method_9637().method_9634()));
    public static final class_2248 field_22089 = register("soul_fire", new class_4770(class_4970.class_2251.method_9637().method_9634()));
    public static final class_2248 field_17350 = register("campfire", new class_3922(class_4970.class_2251.method_9637().method_9629(2.0F, 2.0F)));
    public static final class_2248 field_23860 = register("soul_campfire", new class_3922(class_4970.class_2251.method_9637().method_9629(2.0F, 2.0F)));
    /**
     * The ids candle_0 through candle_14 belong to this stub; the game registers its candles as
     * candle and colour-named ids.
     */
    public static final class_2248 field_27099 = register("candle_0", new class_5544(class_4970.class_2251.method_9637().method_9629(0.1F, 0.1F)));
    public static final class_2248 field_27100 = register("candle_1", new class_5544(class_4970.class_2251.method_9637().method_9629(0.1F, 0.1F)));
    public static final class_2248 field_27101 = register("candle_2", new class_5544(class_4970.class_2251.method_9637().method_9629(0.1F, 0.1F)));
    public static final class_2248 field_27102 = register("candle_3", new class_5544(class_4970.class_2251.method_9637().method_9629(0.1F, 0.1F)));
    public static final class_2248 field_27103 = register("candle_4", new class_5544(class_4970.class_2251.method_9637().method_9629(0.1F, 0.1F)));
    public static final class_2248 field_27104 = register("candle_5", new class_5544(class_4970.class_2251.method_9637().method_9629(0.1F, 0.1F)));
    public static final class_2248 field_27105 = register("candle_6", new class_5544(class_4970.class_2251.method_9637().method_9629(0.1F, 0.1F)));
    public static final class_2248 field_27106 = register("candle_7", new class_5544(class_4970.class_2251.method_9637().method_9629(0.1F, 0.1F)));
    public static final class_2248 field_27107 = register("candle_8", new class_5544(class_4970.class_2251.method_9637().method_9629(0.1F, 0.1F)));
    public static final class_2248 field_27108 = register("candle_9", new class_5544(class_4970.class_2251.method_9637().method_9629(0.1F, 0.1F)));
    public static final class_2248 field_27109 = register("candle_10", new class_5544(class_4970.class_2251.method_9637().method_9629(0.1F, 0.1F)));
    public static final class_2248 field_27110 = register("candle_11", new class_5544(class_4970.class_2251.method_9637().method_9629(0.1F, 0.1F)));
    public static final class_2248 field_27111 = register("candle_12", new class_5544(class_4970.class_2251.method_9637().method_9629(0.1F, 0.1F)));
    public static final class_2248 field_27112 = register("candle_13", new class_5544(class_4970.class_2251.method_9637().method_9629(0.1F, 0.1F)));
    public static final class_2248 field_27113 = register("candle_14", new class_5544(class_4970.class_2251.method_9637().method_9629(0.1F, 0.1F)));
    /**
     * Likewise the candle_cake_ ids belong to this stub, not to the game's colour-named candle
     * cakes.
     */
    public static final class_2248 field_27140 = register("candle_cake_0", new class_5545(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    public static final class_2248 field_27141 = register("candle_cake_1", new class_5545(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    public static final class_2248 field_27142 = register("candle_cake_2", new class_5545(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    public static final class_2248 field_27143 = register("candle_cake_3", new class_5545(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    public static final class_2248 field_27144 = register("candle_cake_4", new class_5545(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    public static final class_2248 field_27145 = register("candle_cake_5", new class_5545(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    public static final class_2248 field_27146 = register("candle_cake_6", new class_5545(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    public static final class_2248 field_27147 = register("candle_cake_7", new class_5545(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    public static final class_2248 field_27148 = register("candle_cake_8", new class_5545(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    public static final class_2248 field_27149 = register("candle_cake_9", new class_5545(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    public static final class_2248 field_27150 = register("candle_cake_10", new class_5545(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    public static final class_2248 field_27151 = register("candle_cake_11", new class_5545(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    public static final class_2248 field_27152 = register("candle_cake_12", new class_5545(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    public static final class_2248 field_27153 = register("candle_cake_13", new class_5545(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    public static final class_2248 field_27154 = register("candle_cake_14", new class_5545(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    public static final class_2248 field_27155 = register("candle_cake_15", new class_5545(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    public static final class_2248 field_27156 = register("candle_cake_16", new class_5545(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    public static final class_2248 field_27157 = register("candle_cake_17", new class_5545(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    public static final class_2248 field_27158 = register("candle_cake_18", new class_5545(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    /**
     * The unwaxed copper blocks are plain blocks here and never oxidize, whereas the game's copper
     * blocks oxidize over time.
     */
    public static final class_2248 field_27119 = register("copper_block", new class_2248(class_4970.class_2251.method_9637().method_9629(3.0F, 6.0F).method_29292()));
    public static final class_2248 field_27118 = register("exposed_copper", new class_2248(class_4970.class_2251.method_9637().method_9629(3.0F, 6.0F).method_29292()));
    public static final class_2248 field_27117 = register("weathered_copper", new class_2248(class_4970.class_2251.method_9637().method_9629(3.0F, 6.0F).method_29292()));
    public static final class_2248 field_27116 = register("oxidized_copper", new class_2248(class_4970.class_2251.method_9637().method_9629(3.0F, 6.0F).method_29292()));
    public static final class_2248 field_27124 = register("cut_copper", new class_2248(class_4970.class_2251.method_9637().method_9629(3.0F, 6.0F).method_29292()));
    public static final class_2248 field_27123 = register("exposed_cut_copper", new class_2248(class_4970.class_2251.method_9637().method_9629(3.0F, 6.0F).method_29292()));
    public static final class_2248 field_27122 = register("weathered_cut_copper", new class_2248(class_4970.class_2251.method_9637().method_9629(3.0F, 6.0F).method_29292()));
    public static final class_2248 field_27121 = register("oxidized_cut_copper", new class_2248(class_4970.class_2251.method_9637().method_9629(3.0F, 6.0F).method_29292()));
    /**
     * These slabs and stairs are plain slab and stair blocks, without the game's oxidation.
     */
    public static final class_2248 field_27132 = register("cut_copper_slab", new class_2482(class_4970.class_2251.method_9637().method_9629(3.0F, 6.0F)));
    public static final class_2248 field_27131 = register("exposed_cut_copper_slab", new class_2482(class_4970.class_2251.method_9637().method_9629(3.0F, 6.0F)));
    public static final class_2248 field_27130 = register("weathered_cut_copper_slab", new class_2482(class_4970.class_2251.method_9637().method_9629(3.0F, 6.0F)));
    public static final class_2248 field_27129 = register("oxidized_cut_copper_slab", new class_2482(class_4970.class_2251.method_9637().method_9629(3.0F, 6.0F)));
    public static final class_2248 field_27128 = register("cut_copper_stairs", new class_2510(field_27124.method_9564(), class_4970.class_2251.method_9637().method_9629(3.0F, 6.0F)));
    public static final class_2248 field_27127 = register("exposed_cut_copper_stairs", new class_2510(field_27123.method_9564(), class_4970.class_2251.method_9637().method_9629(3.0F, 6.0F)));
    public static final class_2248 field_27126 = register("weathered_cut_copper_stairs", new class_2510(field_27122.method_9564(), class_4970.class_2251.method_9637().method_9629(3.0F, 6.0F)));
    public static final class_2248 field_27125 = register("oxidized_cut_copper_stairs", new class_2510(field_27121.method_9564(), class_4970.class_2251.method_9637().method_9629(3.0F, 6.0F)));
    public static final class_2248 field_27133 = register("waxed_copper_block", new class_2248(class_4970.class_2251.method_9637().method_9629(3.0F, 6.0F).method_29292()));
    public static final class_2248 field_33407 = register("waxed_oxidized_copper", new class_2248(class_4970.class_2251.method_9637().method_9629(3.0F, 6.0F).method_29292()));

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960(id), block);
    }

    public static Boolean method_26114(class_2680 state, class_1922 world, class_2338 pos, class_1299<?> type) {
        return false;
    }

    public static boolean method_26122(class_2680 state, class_1922 world, class_2338 pos) {
        return false;
    }
}
