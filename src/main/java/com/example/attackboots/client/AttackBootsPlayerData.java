package com.example.attackboots.client;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Static per-player state keyed by UUID. Readers use getOrDefault, so an absent key reads as 0.0
 * or false. Times are System.currentTimeMillis values.
 */
public class AttackBootsPlayerData {
    public static final Map<UUID, Long> fallStartTime = new HashMap<>();
    public static final Map<UUID, Boolean> isFalling = new HashMap<>();
    public static final Map<UUID, Double> previousVelocityY = new HashMap<>();
    public static final Map<UUID, Boolean> animationActive = new HashMap<>();
    public static final Map<UUID, Long> lastSlamTime = new HashMap<>();
}
