// Stand-in for the game's item: it keeps the settings it was made with.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1792 {
    public final class_1793 settings;

    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    /** The item's settings, kept as they were given. */
    public static class class_1793 {
        public class_5321<class_1792> key;
        public int maxDamage;
        public class_1304 slot;
        public int enchantability;
        public final Map<class_9334<?>, Object> components = new LinkedHashMap<>();

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        /**
         * Unlike the game, which also caps the stack at one, this only stores the number.
         */
        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }

        public class_1793 method_63682(class_1304 slot) {
            this.slot = slot;
            return this;
        }

        public class_1793 method_61649(int enchantability) {
            this.enchantability = enchantability;
            return this;
        }

        public <T> class_1793 method_57349(class_9334<T> type, T value) {
            components.put(type, value);
            return this;
        }

        @Override
        public String toString() {
            return "durability " + maxDamage + ", worn on the " + slot + ", enchantability " + enchantability
                + ", " + components;
        }
    }
}
