// Stand-in for the game's baked model part: a pivot, a rotation, cubes and named children. Drawing
// puts each cube's corners, through the current pose, into the vertex consumer.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class class_630 {
    /** The pivot, in sixteenths of a block. */
    public float x;
    public float y;
    public float z;
    /** The rotation about x, in radians; then yRot and zRot. */
    public float field_3654;
    public float yRot;
    public float zRot;
    private final List<Cube> cubes;
    private final Map<String, class_630> children;

    public class_630(List<Cube> cubes, Map<String, class_630> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("No part named " + name);
        }
        return child;
    }

    public void method_22703(class_4587 pose) {
        pose.method_46416(x / 16, y / 16, z / 16);
        pose.method_22907(new Quaternionf().rotationZYX(zRot, yRot, field_3654));
    }

    public void method_22698(class_4587 pose, class_4588 consumer, int light, int overlay) {
        pose.method_22903();
        method_22703(pose);
        consumer.overlay = overlay;
        for (Cube cube : cubes) {
            for (int corner = 0; corner < 8; corner++) {
                Vector3f point = new Vector3f(
                    (corner & 1) == 0 ? cube.from().x : cube.to().x,
                    (corner & 2) == 0 ? cube.from().y : cube.to().y,
                    (corner & 4) == 0 ? cube.from().z : cube.to().z);
                consumer.vertices.add(pose.pose().transformPosition(point.div(16)));
            }
        }
        for (class_630 child : children.values()) {
            child.method_22698(pose, consumer, light, overlay);
        }
        pose.method_22909();
    }

    /** A cube from one corner to the other, in sixteenths of a block. */
    public record Cube(Vector3f from, Vector3f to) {
    }
}
