/*
 * Registers the boots item on the common side and adds it to a creative tab's entries. On every
 * server tick it runs the same fall tracking and landing check as the client tick handler, for
 * each player in the server's list. ATTACK_BOOTS and MOD_ID are static and are also read by the
 * client initializer for its renderer and ids.
 */
package com.example.attackboots;

import com.example.attackboots.client.SlamAttackHandler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.minecraft.class_9334;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AttackBootsMod implements ModInitializer {
	public static final String MOD_ID = "attackboots";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	
	public static final class_5321<class_1792> ATTACK_BOOTS_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "attackboots"));
	/**
	 * Built when the class loads, before onInitialize runs. Its properties carry ATTACK_BOOTS_KEY,
	 * the same key used at registration below, plus a 3.0 attribute modifier named
	 * attackboots:armor on class_5134.field_23724.
	 */
	public static final class_1792 ATTACK_BOOTS = new AttackBootsItem(new class_1792.class_1793()
		.method_63686(ATTACK_BOOTS_KEY)
		.method_7895(500)
		.method_63682(class_1304.field_6166)
		.method_61649(15)
		.method_57349(class_9334.field_49636, class_9285.method_57480()
			.method_57487(class_5134.field_23724, 
				new class_1322(
					class_2960.method_60655(MOD_ID, "armor"),
					3.0,
					class_1322.class_1323.field_6328), 
				class_9274.field_49220)
			.method_57486()));
	
	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Attack Boots Mod");
		
		// Register the item
		class_2378.method_39197(class_7923.field_41178, ATTACK_BOOTS_KEY, ATTACK_BOOTS);
		
		// Add to combat creative tab
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(content -> {
			content.method_45421(ATTACK_BOOTS);
		});
		
		// Register server tick for slam attacks
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			// The update runs before the check, so on the landing tick the check still sees the
			// distance stored on the last airborne tick.
			for (class_3222 player : server.method_3760().method_14571()) {
				SlamAttackHandler.updateFallDistance(player);
				
				// Handle slam attack when landing
				if (player.method_24828() && SlamAttackHandler.getFallDistance(player) > 0) {
					SlamAttackHandler.handleSlamAttack(player);
				}
			}
		});
	}
}
