// Stand-in for the game's particle types: here the one the slam sends.
package net.minecraft;

public enum class_2398 {
    field_11236
}
