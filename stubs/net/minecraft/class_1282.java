// Stand-in for the game's damage source: what kind of damage, and who dealt it.
package net.minecraft;

public record class_1282(String type, class_1309 attacker) {
    /** Hands out the damage sources that an entity can deal. */
    public static final class Sources {
        public class_1282 method_48802(class_1657 attacker) {
            return new class_1282("player", attacker);
        }
    }
}
