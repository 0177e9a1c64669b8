// Stand-in for the game's data component types: here the attribute modifiers.
package net.minecraft;

public final class class_9334<T> {
    public static final class_9334<class_9285> field_49636 = new class_9334<>("attribute_modifiers");

    private final String name;

    private class_9334(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
