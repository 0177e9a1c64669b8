// Stand-in for the game's overlay texture. A packed overlay holds u in its low 16 bits and v in its
// high 16 bits; rows v = 0 to 7 tint red, as for a hurt entity, and v = 10 leaves the colours as they are.
package net.minecraft;

public final class class_4608 {
    public static final int field_21444 = 10 << 16;
}
