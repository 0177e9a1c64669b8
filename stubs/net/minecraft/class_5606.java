// Stand-in for the game's cube list builder: it keeps each cube's corners. Texture offsets and
// mirroring only place the texture, which the stand-in does not draw, so they are not kept.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

public class class_5606 {
    final List<class_630.Cube> cubes = new ArrayList<>();

    public static class_5606 method_32108() {
        return new class_5606();
    }

    public class_5606 method_32101(int u, int v) {
        return this;
    }

    public class_5606 method_32096() {
        return this;
    }

    public class_5606 method_32106(boolean mirror) {
        return this;
    }

    public class_5606 method_32098(float x, float y, float z, float width, float height, float depth,
                                   class_5605 deformation) {
        float grow = deformation.grow();
        cubes.add(new class_630.Cube(new Vector3f(x - grow, y - grow, z - grow),
            new Vector3f(x + width + grow, y + height + grow, z + depth + grow)));
        return this;
    }
}
