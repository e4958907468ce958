/*
 * Registers the block entity types for the fume trap, pipe and wisp blocks, each tied to one block
 * from WetlandsBlocks, and keeps them in static fields. The fields stay null until
 * registerBlockEntitites runs. Each entity's short constructor passes its field as the type, so
 * this must run before any of those entities is constructed. Reading WetlandsBlocks here also
 * initializes that class and its block registrations first.
 */
package net.rallazo.wetlands.blockentity;

import net.rallazo.wetlands.block.WetlandsBlocks;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class WetlandsBlockEntity {

    /**
     * These stay null until registerBlockEntitites assigns them.
     */
    public static class_2591<FumeTrapBlockEntity> FUME_TRAP_BLOCK_ENTITY;
    public static class_2591<WispBlockEntity> WISP_BLOCK_ENTITY;
    public static class_2591<PipeBlockEntity> PIPE_BLOCK_ENTITY;

    public static void registerBlockEntitites(){
        FUME_TRAP_BLOCK_ENTITY = class_2378.method_10230(class_7923.field_41181,
                new class_2960("wetlands", "fume_trap_block_entity"),
                FabricBlockEntityTypeBuilder.create(FumeTrapBlockEntity::new, WetlandsBlocks.FUME_TRAP).build(null));
        PIPE_BLOCK_ENTITY = class_2378.method_10230(class_7923.field_41181,
                new class_2960("wetlands", "pipe_block_entity"),
                FabricBlockEntityTypeBuilder.create(PipeBlockEntity::new, WetlandsBlocks.PIPE).build(null));
        WISP_BLOCK_ENTITY = class_2378.method_10230(class_7923.field_41181,
                new class_2960("wetlands", "wisp_block_entity"),
                FabricBlockEntityTypeBuilder.create(WispBlockEntity::new, WetlandsBlocks.WISP_BLOCK).build(null));
    }
}
