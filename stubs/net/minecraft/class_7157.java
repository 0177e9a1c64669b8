// Stand-in for the game's registry access, which command registration is handed and the mod's
// commands do not use.
package net.minecraft;

public final class class_7157 {
}
