/*
 * Checks the mod's item registration and combat tab entry, and its landing effects, after running
 * both initializers once for the class. fall stands in for the game's movement: one tick in the
 * air with a fall distance set, then a landing tick with the distance already cleared, as move
 * does in the example host. The tick listeners are reached either through serverTick, which wraps
 * the player in a one-player server, or through clientTick, which makes the player the client's
 * own. Mobs are made in a fresh world per test, and their health afterwards shows who was hit.
 */
package com.example.attackboots;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AttackBootsModTest {
    @BeforeAll
    static void initialize() {
        // Initializers add listeners to static event lists, so they run once for all tests here.
        new AttackBootsMod().onInitialize();
        new AttackBootsClientMod().onInitializeClient();
    }

    /** A fall as the game runs it: a tick in the air, then the landing tick, which has already cleared the fall distance. */
    private static <P extends class_1657> P fall(P player, double fallDistance, boolean boots, Consumer<P> tick) {
        if (boots) {
            player.equipment.put(class_1304.field_6166, new class_1799(AttackBootsMod.ATTACK_BOOTS));
        }
        player.onGround = false;
        // The air tick sees this distance; the landing tick below sees 0, matching the game's
        // order.
        player.field_6017 = fallDistance;
        tick.accept(player);
        player.onGround = true;
        player.field_6017 = 0;
        tick.accept(player);
        return player;
    }

    private static class_1309 mob(class_1937 world, double x, double y, double z, float health) {
        return new class_1309(world, new class_243(x, y, z), health);
    }

    private static void serverTick(class_3222 player) {
        // A new server holding only this player is made on each tick.
        MinecraftServer server = new MinecraftServer(List.of(player));
        ServerTickEvents.END_SERVER_TICK.listeners().forEach(listener -> listener.accept(server));
    }

    private static void clientTick(class_1657 player) {
        // The client's player must be set before the listeners run, since they receive only the
        // client.
        class_310.method_1551().field_1724 = player;
        ClientTickEvents.END_CLIENT_TICK.listeners().forEach(listener -> listener.accept(class_310.method_1551()));
    }

    @Test
    void registersTheBootsUnderTheKeyTheirSettingsCarryAndAddsThemToTheCombatTab() {
        assertSame(AttackBootsMod.ATTACK_BOOTS, class_7923.field_41178.entries.get(AttackBootsMod.ATTACK_BOOTS_KEY));
        assertEquals("attackboots:attackboots", AttackBootsMod.ATTACK_BOOTS.settings.key.value().toString());
        assertEquals(500, AttackBootsMod.ATTACK_BOOTS.settings.maxDamage);
        assertEquals(class_1304.field_6166, AttackBootsMod.ATTACK_BOOTS.settings.slot);
        assertEquals(15, AttackBootsMod.ATTACK_BOOTS.settings.enchantability);
        class_9285 modifiers = (class_9285) AttackBootsMod.ATTACK_BOOTS.settings.components.get(class_9334.field_49636);
        class_9285.Entry armour = modifiers.modifiers().get(0);
        // Armour 3.0 from the field_23724 attribute, applied in the field_49220 slot group.
        assertEquals(List.of(class_5134.field_23724, 3.0, class_9274.field_49220),
            List.of(armour.attribute(), armour.modifier().amount(), armour.slot()));

        ItemGroupEvents.Entries combat = new ItemGroupEvents.Entries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners().forEach(listener -> listener.accept(combat));
        // Exactly one entry shows the boots are the only thing added to that tab, and are added
        // once.
        assertEquals(List.of(AttackBootsMod.ATTACK_BOOTS), combat.items);
    }

    @Test
    void landingInTheBootsHurtsEveryoneInTheBoxOnceThenJumpsBack() {
        class_3218 world = new class_3218();
        class_1309 beside = mob(world, 1, 0, 0, 20);
        class_1309 behind = mob(world, 0, 0, -1, 20);
        // Distances from the landing point at the origin: 1, 1 and 5 blocks.
        class_1309 far = mob(world, 5, 0, 0, 20);

        class_3222 player = fall(new class_3222(world), 3.0, true, AttackBootsModTest::serverTick);

        // After a 3-block fall, each near mob loses 13.5 health (20 to 6.5), and the one at x = 5
        // loses nothing.
        assertEquals(List.of(6.5f, 6.5f, 20f), List.of(beside.health, behind.health, far.health));
        assertEquals(2, world.particles.size());
        assertEquals(1, world.sounds.size());
        // One slam costs the boots one point of durability.
        assertEquals(1, player.method_6118(class_1304.field_6166).damage);
        assertEquals("(0.00, 0.60, -3.00)", player.method_18798().toString());
        assertTrue(player.field_6037);
        assertEquals(0, player.field_6017);
    }

    @Test
    void nothingHappensWithoutBootsAfterAShortFallWithNobodyAliveInTheBoxOrAfterTheLandingTick() {
        class_3218 world = new class_3218();
        class_1309 beside = mob(world, 1, 0, 0, 20);
        fall(new class_3222(world), 3.0, false, AttackBootsModTest::serverTick);
        // Neither a fall without boots nor a 1.4-block fall with them hurts the mob 1 block away.
        fall(new class_3222(world), 1.4, true, AttackBootsModTest::serverTick);
        assertEquals(20f, beside.health);

        class_3218 empty = new class_3218();
        // A mob with 0 health 1 block away does not count as a target, so no sound plays and the
        // boots take no damage.
        mob(empty, 1, 0, 0, 0);
        class_1309 aside = mob(empty, 2.5, 0, 0, 20);
        // 2.5 blocks to the side or 1.5 blocks up is outside the area that is hit.
        class_1309 above = mob(empty, 0, 1.5, 0, 20);
        class_3222 alone = fall(new class_3222(empty), 3.0, true, AttackBootsModTest::serverTick);

        assertEquals(List.of(20f, 20f), List.of(aside.health, above.health));
        assertEquals(List.of(), world.sounds);
        assertEquals(List.of(), empty.sounds);
        assertEquals(0, alone.method_6118(class_1304.field_6166).damage);
        // A mob that appears after landing and a further tick with fall distance 0 produce no new
        // hit.
        class_1309 late = mob(empty, 1, 0, 0, 20);
        serverTick(alone);
        assertEquals(20f, late.health);
    }

    @Test
    void damageStopsAt45AndTheClientTickSlamsInAWorldThatIsNotAServerWorld() {
        class_1937 world = new class_1937();
        class_1309 target = mob(world, 1, 0, 1, 100);

        // A 20-block fall takes the target from 100 to 55 health, a loss of 45.
        fall(new class_1657(world), 20.0, true, AttackBootsModTest::clientTick);

        assertEquals(55f, target.health);
        assertEquals(1, world.sounds.size());
    }
}
