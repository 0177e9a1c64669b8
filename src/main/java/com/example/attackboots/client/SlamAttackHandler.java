package com.example.attackboots.client;

import com.example.attackboots.AttackBootsItem;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Called from both the client and the server tick handlers.
 */
public class SlamAttackHandler {
    /**
     * The distance fallen, copied from field_6017 on each tick in the air, as the game clears that
     * field on landing before the tick handlers run. Set to 0 on each tick on the ground after the
     * landing tick; cleanup removes entries from here and from playerInAir.
     */
    private static final Map<UUID, Float> playerFallDistances = new ConcurrentHashMap<>();
    private static final Map<UUID, Boolean> playerInAir = new ConcurrentHashMap<>();
    
    /**
     * Half-width of the search box in x and z.
     */
    private static final double ATTACK_RADIUS = 2.0;
    
    public static void updateFallDistance(class_1657 player) {
        UUID playerId = player.method_5667();
        
        // Track if player just started falling
        double currentVelocityY = player.method_18798().field_1351;
        // A player seen for the first time reads 0.0 here, so their first tick can never count as
        // the start of a fall.
        double previousVelocityY = AttackBootsPlayerData.previousVelocityY.getOrDefault(playerId, 0.0);
        
        // Player passed the top of a jump - starting to fall
        if (previousVelocityY > 0 && currentVelocityY <= 0 && !player.method_24828()) {
            AttackBootsPlayerData.isFalling.put(playerId, true);
            AttackBootsPlayerData.fallStartTime.put(playerId, System.currentTimeMillis());
            
            // Start animation when the fall begins
            if (AttackBootsItem.isWearingAttackBoots(player)) {
                AttackBootsPlayerData.animationActive.put(playerId, true);
            }
        }
        
        // Update tracking
        AttackBootsPlayerData.previousVelocityY.put(playerId, currentVelocityY);
        
        // Player is in air
        if (!player.method_24828()) {
            playerInAir.put(playerId, true);
            playerFallDistances.put(playerId, (float) player.field_6017);
        } else {
            // Player is on the ground
            if (!playerInAir.getOrDefault(playerId, false)) {
                playerFallDistances.put(playerId, 0.0f);
            }
            playerInAir.put(playerId, false);
            AttackBootsPlayerData.isFalling.put(playerId, false);
            
            // Stop animation when landing without hitting anything
            if (AttackBootsPlayerData.animationActive.getOrDefault(playerId, false)) {
                AttackBootsPlayerData.animationActive.put(playerId, false);
            }
        }
    }
    
    public static boolean handleSlamAttack(class_1657 player) {
        if (!AttackBootsItem.isWearingAttackBoots(player)) {
            return false;
        }
        
        UUID playerId = player.method_5667();
        float fallDistance = getFallDistance(player);
        
        if (fallDistance < AttackBootsItem.MIN_FALL_DISTANCE) {
            return false;
        }
        
        // Example: a fall of 3.0 blocks gives 13.5 damage to each entity in the box.
        float damage = AttackBootsItem.calculateSlamDamage(fallDistance);
        if (damage <= 0) {
            return false;
        }
        
        class_1937 level = player.method_73183();
        class_243 playerPos = player.method_73189();
        
        // Find entities within attack radius
        class_238 attackBox = new class_238(
            playerPos.field_1352 - ATTACK_RADIUS, playerPos.field_1351 - 1.0, playerPos.field_1350 - ATTACK_RADIUS,
            playerPos.field_1352 + ATTACK_RADIUS, playerPos.field_1351 + 1.0, playerPos.field_1350 + ATTACK_RADIUS
        );
        
        List<class_1309> nearbyEntities = level.method_8390(
            class_1309.class,
            attackBox,
            entity -> entity != player && entity.method_5805()
        );
        
        boolean hitAnyEntity = false;
        for (class_1309 target : nearbyEntities) {
            // Damage each nearby entity
            class_1282 damageSource = player.method_48923().method_48802(player);
            // Every entity in the box takes the full damage, with no falloff for distance.
            target.method_64419(damageSource, damage);
            
            hitAnyEntity = true;
            
            // Spawn particle effect on each hit
            if (level instanceof class_3218 serverLevel) {
                serverLevel.method_65096(
                    class_2398.field_11236,
                    target.method_23317(),
                    target.method_23318() + 0.5,
                    target.method_23321(),
                    5,
                    0.5, 0.5, 0.5,
                    0.1
                );
            }
        }
        
        // Everything below runs once per slam however many entities were hit: one durability
        // point, one sound and one backjump.
        if (hitAnyEntity) {
            // Stop animation when hitting something
            AttackBootsPlayerData.animationActive.put(playerId, false);
            AttackBootsPlayerData.lastSlamTime.put(playerId, System.currentTimeMillis());
            
            // Apply backjump after successful hit
            performBackjump(player);
            
            // Play impact sound
            level.method_60511(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_15152,
                class_3419.field_15248,
                1.0f,
                1.0f
            );
            
            // Consume durability
            class_1799 boots = player.method_6118(class_1304.field_6166);
            boots.method_7970(1, player, class_1304.field_6166);
            
            // Reset fall distance
            player.field_6017 = 0;
            
            return true;
        }
        
        return false;
    }
    
    public static float getFallDistance(class_1657 player) {
        return playerFallDistances.getOrDefault(player.method_5667(), 0.0f);
    }
    
    private static void performBackjump(class_1657 player) {
        // Get player's look direction for backjump direction
        class_243 lookVec = player.method_5720();
        // The vertical part is dropped before normalising, so the push stays horizontal whatever
        // the pitch.
        class_243 horizontalLook = new class_243(lookVec.field_1352, 0, lookVec.field_1350).method_1029();
        
        // Backjump velocity - similar to jumping but pushed backward
        class_243 jumpVec = horizontalLook.method_1021(-AttackBootsItem.KNOCKBACK_DISTANCE); // Backward force
        player.method_18800(jumpVec.field_1352, 0.6, jumpVec.field_1350); // Upward force
        player.field_6037 = true;
    }
    
    /**
     * Clears only this class's two maps. Entries in AttackBootsPlayerData for the same UUID are
     * left in place.
     */
    public static void cleanup(UUID playerId) {
        playerFallDistances.remove(playerId);
        playerInAir.remove(playerId);
    }
}
