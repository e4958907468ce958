/*
 * Builds four entity types with the Fabric entity-type builder and registers each under the
 * "wetlands" namespace as a static final field, so registration runs once, when the class is first
 * loaded. Each type pairs a constructor reference with a size box. The renderers and models for
 * these entities refer to the entity classes built here.
 */
package net.rallazo.wetlands.entity;

import net.rallazo.wetlands.entity.custom.ElderGearGolem;
import net.rallazo.wetlands.entity.custom.GearGolem;
import net.rallazo.wetlands.entity.custom.RustClump;
import net.rallazo.wetlands.entity.custom.WispEntity;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public class WetlandsEntities {
    /**
     * The two floats are width then height in blocks, so the elder golem is 1.4 wide and 2.9 tall,
     * a little larger than the plain gear golem's 1.2 by 2.8.
     */
    public static final class_1299<ElderGearGolem> ELDER_GEAR_GOLEM = class_2378.method_10230(class_7923.field_41177, new class_2960("wetlands", "elder_gear_golem"), FabricEntityTypeBuilder.create(class_1311.field_6302, ElderGearGolem::new).dimensions(class_4048.method_18385(1.4f, 2.9f)).build());
    public static final class_1299<GearGolem> GEAR_GOLEM = class_2378.method_10230(class_7923.field_41177, new class_2960("wetlands", "gear_golem"), FabricEntityTypeBuilder.create(class_1311.field_6303, GearGolem::new).dimensions(class_4048.method_18385(1.2f, 2.8f)).build());
    /**
     * The registry path is "willothewisp", not "wisp", so any lookup by id must use that path even
     * though the field, class and asset files say wisp.
     */
    public static final class_1299<WispEntity> WISP_ENTITY = class_2378.method_10230(class_7923.field_41177, new class_2960("wetlands", "willothewisp"), FabricEntityTypeBuilder.create(class_1311.field_6303, WispEntity::new).dimensions(class_4048.method_18385(1.2f, 1.2f)).build());
    /**
     * Only this type sets tracking: trackRangeBlocks(32) limits how far away, in blocks, clients
     * are sent the entity, and trackedUpdateRate(32) spaces its updates 32 ticks apart. The other
     * three keep the builder defaults.
     */
    public static final class_1299<RustClump> RUST_CLUMP = class_2378.method_10230(class_7923.field_41177, new class_2960("wetlands", "rust_clump"), FabricEntityTypeBuilder.create(class_1311.field_17715, RustClump::new).dimensions(class_4048.method_18385(0.75f, 0.75f)).trackRangeBlocks(32).trackedUpdateRate(32).build());
}
