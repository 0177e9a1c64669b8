// Stand-in for the game's sound categories: here the one the slam plays in.
package net.minecraft;

public enum class_3419 {
    field_15248
}
