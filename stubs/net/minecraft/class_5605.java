// Stand-in for the game's cube deformation: how far a cube grows on every side.
package net.minecraft;

public record class_5605(float grow) {
}
