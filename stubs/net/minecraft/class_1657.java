// Stand-in for the game's player: a living entity with 20 health.
package net.minecraft;

public class class_1657 extends class_1309 {
    public class_1657(class_1937 world) {
        super(world, new class_243(0, 0, 0), 20);
    }
}
