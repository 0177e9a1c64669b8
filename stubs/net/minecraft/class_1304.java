// Stand-in for the game's equipment slots: here the feet.
package net.minecraft;

public enum class_1304 {
    field_6166("feet");

    private final String name;

    class_1304(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
