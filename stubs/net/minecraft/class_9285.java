// Stand-in for the game's attribute modifier list, built entry by entry.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_9285(List<Entry> modifiers) {
    public static Builder method_57480() {
        return new Builder();
    }

    public record Entry(class_5134 attribute, class_1322 modifier, class_9274 slot) {
        @Override
        public String toString() {
            return modifier + " " + attribute + " on the " + slot;
        }
    }

    public static final class Builder {
        private final List<Entry> modifiers = new ArrayList<>();

        /**
         * The game takes a registered attribute entry here, not an enum value.
         */
        public Builder method_57487(class_5134 attribute, class_1322 modifier, class_9274 slot) {
            modifiers.add(new Entry(attribute, modifier, slot));
            return this;
        }

        public class_9285 method_57486() {
            return new class_9285(List.copyOf(modifiers));
        }
    }
}
