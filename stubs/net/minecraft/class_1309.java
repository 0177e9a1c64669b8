// Stand-in for the game's living entity: its world, position, velocity, health and worn stacks.
// The host moves it; the game's physics are not rebuilt.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;
import java.util.UUID;

public class class_1309 {
    private final UUID id = UUID.randomUUID();
    private final class_1937 world;
    public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    public class_243 position;
    public class_243 look = new class_243(0, 0, 1);
    public boolean onGround = true;
    public float health;
    private class_243 velocity = new class_243(0, 0, 0);
    /** How far the entity has fallen since it last left the ground. */
    public double field_6017;
    /** Set when something other than the entity's own movement changed its velocity. */
    public boolean field_6037;

    public class_1309(class_1937 world, class_243 position, float health) {
        this.world = world;
        this.position = position;
        this.health = health;
        world.entities.add(this);
    }

    public UUID method_5667() {
        return id;
    }

    public class_1937 method_73183() {
        return world;
    }

    public class_243 method_73189() {
        return position;
    }

    public double method_23317() {
        return position.field_1352;
    }

    public double method_23318() {
        return position.field_1351;
    }

    public double method_23321() {
        return position.field_1350;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18800(double x, double y, double z) {
        velocity = new class_243(x, y, z);
    }

    public boolean method_24828() {
        return onGround;
    }

    public class_243 method_5720() {
        return look;
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, new class_1799(null));
    }

    public boolean method_5805() {
        return health > 0;
    }

    public boolean method_64419(class_1282 source, float amount) {
        health = Math.max(0, health - amount);
        return true;
    }

    public class_1282.Sources method_48923() {
        return new class_1282.Sources();
    }
}
