// Stand-in for the game's creative tabs: here the combat tab's id.
package net.minecraft;

public final class class_7706 {
    public static final class_2960 field_40202 = class_2960.method_60655("minecraft", "combat");
}
