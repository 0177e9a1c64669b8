// Stand-in for the game's overlay texture: here only the overlay that leaves the colours as they are.
package net.minecraft;

public final class class_4608 {
    public static final int field_21444 = 0;
}
