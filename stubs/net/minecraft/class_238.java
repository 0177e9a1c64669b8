// Stand-in for the game's box, from its lower corner to its upper one.
package net.minecraft;

public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public boolean contains(class_243 point) {
        return point.field_1352 >= minX && point.field_1352 <= maxX
            && point.field_1351 >= minY && point.field_1351 <= maxY
            && point.field_1350 >= minZ && point.field_1350 <= maxZ;
    }
}
