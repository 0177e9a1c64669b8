// Stand-in for the game's layer definition: a mesh and the size of its texture.
package net.minecraft;

public record class_5607(class_5609 mesh, int textureWidth, int textureHeight) {
    public static class_5607 method_32110(class_5609 mesh, int textureWidth, int textureHeight) {
        return new class_5607(mesh, textureWidth, textureHeight);
    }
}
