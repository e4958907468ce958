/*
 * Declares a block type that passes its settings to class_4262 and adds nothing else.
 */
package net.rallazo.wetlands.block;

import net.minecraft.class_4262;
import net.minecraft.class_4970;

public class IronGrate extends class_4262 {
    protected IronGrate( class_4970.class_2251 settings) {
        super(settings);
    }
}
