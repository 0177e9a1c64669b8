// Stand-in for the game's humanoid model: here only its legs, which armour is drawn on.
package net.minecraft;

public class class_572<T> {
    /** The left leg. */
    public final class_630 field_3397;
    /** The right leg. */
    public final class_630 field_3392;

    public class_572(class_630 leftLeg, class_630 rightLeg) {
        this.field_3397 = leftLeg;
        this.field_3392 = rightLeg;
    }
}
