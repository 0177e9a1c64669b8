// Stand-in for the game's rotation axes: X, Y and Z.
package net.minecraft;

import org.joml.Quaternionf;

/**
 * Only the positive axes; the game also has negative ones.
 */
public enum class_7833 {
    field_40714(1, 0, 0),
    field_40716(0, 1, 0),
    field_40718(0, 0, 1);

    private final float x;
    private final float y;
    private final float z;

    class_7833(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Quaternionf rotationDegrees(float degrees) {
        return new Quaternionf().rotationAxis((float) Math.toRadians(degrees), x, y, z);
    }
}
