/*
 * Per-player state keyed by UUID, held in public static maps and written by SlamAttackHandler. Its
 * cleanup clears only its own two maps, so entries here stay once they are added.
 */
package com.example.attackboots.client;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AttackBootsPlayerData {
    public static final Map<UUID, Long> fallStartTime = new ConcurrentHashMap<>();
    public static final Map<UUID, Boolean> isFalling = new ConcurrentHashMap<>();
    public static final Map<UUID, Double> previousVelocityY = new ConcurrentHashMap<>();
    public static final Map<UUID, Boolean> animationActive = new ConcurrentHashMap<>();
    public static final Map<UUID, Long> lastSlamTime = new ConcurrentHashMap<>();
}
