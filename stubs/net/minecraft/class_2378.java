// Stand-in for the game's registry: its entries by key, in the order they were registered.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_2378<T> {
    public final Map<class_5321<T>, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        registry.entries.put(key, value);
        return value;
    }
}
