/*
 * Holds the slam tuning values and two static helpers used by the slam handler. One turns a fall
 * distance into damage, and the other tests whether the item in the class_1304.field_6166 slot is
 * one of these boots.
 */
package com.example.attackboots;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class AttackBootsItem extends class_1792 {
    
    public static final float MIN_FALL_DISTANCE = 1.5f;
    public static final float DAMAGE_PER_BLOCK = 4.5f;
    public static final float MAX_DAMAGE = 45.0f;
    public static final double KNOCKBACK_DISTANCE = 3.0;
    
    public AttackBootsItem(class_1792.class_1793 properties) {
        super(properties);
    }
    
    /**
     * Calculates slam damage based on fall distance
     */
    public static float calculateSlamDamage(float fallDistance) {
        // Falls under 1.5 blocks deal nothing. Otherwise the damage is 4.5 per block, so 2.0
        // blocks gives 9.0, while 12.0 gives 54.0, which is capped to 45.0 (the cap is reached at
        // 10 blocks).
        if (fallDistance < MIN_FALL_DISTANCE) {
            return 0.0f;
        }
        
        float damage = fallDistance * DAMAGE_PER_BLOCK;
        return Math.min(damage, MAX_DAMAGE);
    }
    
    /**
     * Checks if the entity is wearing attack boots
     */
    public static boolean isWearingAttackBoots(class_1309 entity) {
        class_1799 boots = entity.method_6118(class_1304.field_6166);
        return boots.method_7909() instanceof AttackBootsItem;
    }
}
