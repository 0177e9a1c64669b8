// Stand-in for the game's entity attributes: here armour.
package net.minecraft;

public enum class_5134 {
    field_23724("armor");

    private final String name;

    class_5134(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
