/* Stand-in for Fabric API, which no registry here serves. */
package net.fabricmc.fabric.api.object.builder.v1.block;

import net.minecraft.class_1299;
import net.minecraft.class_2498;
import net.minecraft.class_3619;
import net.minecraft.class_4970;

public class FabricBlockSettings extends class_4970.class_2251 {
    public static FabricBlockSettings create() {
        return new FabricBlockSettings();
    }

    public static FabricBlockSettings copyOf(class_4970 block) {
        FabricBlockSettings settings = new FabricBlockSettings();
        settings.copyFrom(block.settings);
        return settings;
    }

    public FabricBlockSettings sounds(class_2498 group) {
        this.soundGroup = group;
        return this;
    }

    public FabricBlockSettings nonOpaque() {
        this.opaque = false;
        return this;
    }

    public FabricBlockSettings pistonBehavior(class_3619 behavior) {
        this.pistonBehavior = behavior;
        return this;
    }

    public FabricBlockSettings strength(float strength) {
        return strength(strength, strength);
    }

    public FabricBlockSettings strength(float hardness, float resistance) {
        method_9629(hardness, resistance);
        return this;
    }

    public FabricBlockSettings requiresTool() {
        method_29292();
        return this;
    }

    public FabricBlockSettings luminance(int luminance) {
        this.luminance = luminance;
        return this;
    }

    public FabricBlockSettings dynamicBounds() {
        this.dynamicBounds = true;
        return this;
    }

    public FabricBlockSettings allowsSpawning(class_4970.class_4973<class_1299<?>> predicate) {
        this.allowsSpawning = predicate;
        return this;
    }

    public FabricBlockSettings solidBlock(class_4970.class_4974 predicate) {
        this.solidBlock = predicate;
        return this;
    }

    public FabricBlockSettings suffocates(class_4970.class_4974 predicate) {
        this.suffocates = predicate;
        return this;
    }

    public FabricBlockSettings blockVision(class_4970.class_4974 predicate) {
        this.blockVision = predicate;
        return this;
    }
}
