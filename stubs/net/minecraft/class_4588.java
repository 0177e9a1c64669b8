// Stand-in for the game's vertex consumer: it records its texture and the vertices drawn into it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

public class class_4588 {
    public final class_2960 texture;
    public final List<Vector3f> vertices = new ArrayList<>();

    public class_4588(class_2960 texture) {
        this.texture = texture;
    }
}
