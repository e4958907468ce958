/*
 * Boots the mod through ModLoader.boot() and reads the registries back. The id
 * wetlands:copper_valve must give a DungeonLever in field_41175, and a class_1747 in field_41178
 * whose method_7711 is that same registered block. The wetlands:elder_gear_golem entry in
 * class_5132.DEFAULTS must carry 200.0 for class_5134.field_23716.
 */
package net.rallazo.wetlands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import net.fabricmc.loader.ModLoader;
import net.minecraft.class_1747;
import net.minecraft.class_2960;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import net.rallazo.wetlands.block.DungeonLever;
import org.junit.jupiter.api.Test;

class BootTest {
    @Test
    void bootingThroughFabricModJsonRegistersTheContent() {
        ModLoader.boot();
        assertInstanceOf(DungeonLever.class, class_7923.field_41175.method_10223(new class_2960("wetlands", "copper_valve")));
        class_1747 item = assertInstanceOf(class_1747.class, class_7923.field_41178.method_10223(new class_2960("wetlands", "copper_valve")));
        assertEquals(class_7923.field_41175.method_10223(new class_2960("wetlands", "copper_valve")), item.method_7711());
        assertEquals(200.0, class_5132.DEFAULTS.get(class_7923.field_41177.method_10223(new class_2960("wetlands", "elder_gear_golem"))).method_26864(class_5134.field_23716));
    }
}
