// Stand-in for the game's sound events: here the one the slam plays.
package net.minecraft;

public enum class_3417 {
    field_15152
}
