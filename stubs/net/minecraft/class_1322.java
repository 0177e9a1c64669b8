// Stand-in for the game's attribute modifier: an id, an amount and how the amount applies.
package net.minecraft;

public record class_1322(class_2960 id, double amount, class_1323 operation) {
    public enum class_1323 {
        /** Adds the amount to the attribute's value. */
        field_6328
    }

    @Override
    public String toString() {
        return String.format("%+.1f (%s)", amount, id);
    }
}
