// Stand-in for the game's vertex consumer: it records its texture, the vertices drawn into it
// and their overlay.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

public class class_4588 {
    public final class_2960 texture;
    public final List<Vector3f> vertices = new ArrayList<>();
    /** The packed overlay that parts were last drawn with. */
    public int overlay;

    public class_4588(class_2960 texture) {
        this.texture = texture;
    }
}
