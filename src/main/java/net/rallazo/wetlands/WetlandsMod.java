/*
 * Runs the mod's common setup. Static fields register a boolean game rule and two advancement
 * criteria as soon as the class loads, before onInitialize is called. onInitialize then loads the
 * config, fills the id replacement map, runs each content class's register method in turn, gives
 * three entities default attributes, initializes GeckoLib, adds one fuel and hooks a block-use
 * handler and a server tick handler. MOD_ID is the namespace for the mod's own ids here and in
 * WetlandsSounds.
 */
package net.rallazo.wetlands;

import java.util.HashMap;

import net.rallazo.wetlands.api.WetlandsAPI;
import net.rallazo.wetlands.block.WetlandsBlocks;
import net.rallazo.wetlands.blockentity.WetlandsBlockEntity;
import net.rallazo.wetlands.config.WetlandsConfig;
import net.rallazo.wetlands.entity.WetlandsEntities;
import net.rallazo.wetlands.entity.custom.ElderGearGolem;
import net.rallazo.wetlands.entity.custom.GearGolem;
import net.rallazo.wetlands.entity.custom.WispEntity;
import net.rallazo.wetlands.event.ServerPlayerTickHandler;
import net.rallazo.wetlands.event.UseBlockHandler;
import net.rallazo.wetlands.item.WetlandsItemGroup;
import net.rallazo.wetlands.item.WetlandsItems;
import net.rallazo.wetlands.particles.WetlandsParticles;
import net.rallazo.wetlands.world.gen.WetlandsGeneration;
import net.rallazo.wetlands.world.gen.WetlandsMobgen;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleFactory;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleRegistry;
import net.fabricmc.fabric.api.object.builder.v1.advancement.CriterionRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_174;
import net.minecraft.class_1928;
import net.minecraft.class_2080;
import net.minecraft.class_2135;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.bernie.geckolib.GeckoLib;

public class WetlandsMod implements ModInitializer {
	public static final String MOD_ID = "wetlands";
	/**
	 * Boolean game rule named oxidizerHasCooldown with a default of true, filed under category
	 * class_1928.class_5198.field_24094; the returned key is what code uses to read the rule's
	 * value.
	 */
	public static final class_1928.class_4313<class_1928.class_4310> OXCOOLDOWN = GameRuleRegistry.register("oxidizerHasCooldown", class_1928.class_5198.field_24094,
			GameRuleFactory.createBooleanRule(true));
	/**
	 * Criterion registered through Fabric's CriterionRegistry under the id wetlands:david_sling
	 * and kept in a static field so it can be referenced later.
	 */
	public static final class_2080 HEADSHOT = CriterionRegistry.register(new class_2080(new class_2960(MOD_ID, "david_sling")));

	/**
	 * A second criterion, id wetlands:find_swamp, registered through class_174.method_767 instead
	 * of CriterionRegistry.
	 */
	public static final class_2135 FIND_SWAMP = class_174.method_767(new class_2135(new class_2960(MOD_ID, "find_swamp")));



	public static boolean isNight = false;
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * Maps an id string to a replacement id; it stays empty until onInitialize adds the two
	 * entries below.
	 */
	public static HashMap<String, class_2960> fixerMap = new HashMap<>();
	@Override
	public void onInitialize() {
		// The config loads first, so every registration below runs with it already in place.
		WetlandsConfig.load();
		fixerMap.put("wetlands:silt", new class_2960(MOD_ID, "sapropel_block"));
		// Unlike the entry above, this replacement is in the minecraft namespace, not the mod's
		// own.
		fixerMap.put("wetlands:swamp_bubbles",new class_2960("minecraft", "water"));
		WetlandsDamageTypes.registerDamageTypes();
		WetlandsItems.registerModItems();
		WetlandsSounds.registerModSounds();
        WetlandsBlocks.registerModBlocks();
		WetlandsItemGroup.registerItemGroups();
		WetlandsParticles.registerParticles();
		WetlandsGeneration.generateOres();
		WetlandsBlockEntity.registerBlockEntitites();
		WetlandsMobgen.addEntitySpawn();
		WetlandsAPI.registerAPI();


		// Each entity's default attributes come from its own class's static setAttributes method.
		FabricDefaultAttributeRegistry.register(WetlandsEntities.ELDER_GEAR_GOLEM, ElderGearGolem.setAttributes());
		FabricDefaultAttributeRegistry.register(WetlandsEntities.GEAR_GOLEM, GearGolem.setAttributes());
		FabricDefaultAttributeRegistry.register(WetlandsEntities.WISP_ENTITY, WispEntity.setAttributes());

		GeckoLib.initialize();

		// Dry peat blocks become furnace fuel with a burn time of 720 ticks.
		FuelRegistry.INSTANCE.add(WetlandsBlocks.DRY_PEAT_BLOCK, 720);

		// One UseBlockHandler instance receives every block-use event, on both sides where Fabric
		// fires it.
		UseBlockCallback.EVENT.register(new UseBlockHandler());

		// One ServerPlayerTickHandler instance runs after every server tick, so any fields it
		// holds persist across ticks.
		ServerTickEvents.END_SERVER_TICK.register(new ServerPlayerTickHandler());
	}
}
