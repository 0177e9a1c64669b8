// Stand-in for the game's part pose: a pivot in sixteenths of a block and a rotation in radians.
package net.minecraft;

public record class_5603(float x, float y, float z, float xRot, float yRot, float zRot) {
    public static class_5603 method_32090(float x, float y, float z) {
        return new class_5603(x, y, z, 0, 0, 0);
    }

    public static class_5603 method_32091(float x, float y, float z, float xRot, float yRot, float zRot) {
        return new class_5603(x, y, z, xRot, yRot, zRot);
    }
}
