// Stand-in for the game's slot groups that attribute modifiers apply in: here the feet.
package net.minecraft;

public enum class_9274 {
    field_49220("feet");

    private final String name;

    class_9274(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
