// Stand-in for the game's item stack: one item, worn down point by point until it breaks. A stack
// with no item is the empty stack.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    public int damage;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1792 method_7909() {
        return broken() ? null : item;
    }

    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        damage += amount;
    }

    public boolean broken() {
        return item == null || damage >= item.settings.maxDamage;
    }
}
