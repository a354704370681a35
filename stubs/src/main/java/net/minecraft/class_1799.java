// Stand-in for Minecraft's ItemStack (class_1799); not the game's code.
package net.minecraft;

import java.util.function.Consumer;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
    private final class_1792 item;
    private int count, damage;

    public class_1799(class_1935 item) { this(item, 1); }
    public class_1799(class_1935 item, int count) { this.item = item.method_8389(); this.count = count; }
    public boolean method_7960() { return item == class_1802.field_8162 || count <= 0; }
    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public boolean method_31574(class_1792 other) { return method_7909() == other; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public void method_7939(int count) { this.count = count; }
    public void method_7934(int amount) { count -= amount; }
    public int method_7919() { return damage; }
    public void method_7974(int damage) { this.damage = Math.max(0, damage); }
    public int method_7936() { return method_7909().method_7841(); }
    public class_1799 method_7972() { class_1799 c = new class_1799(item, count); c.damage = damage; return c; }
    /**
     * Unlike vanilla, neither Unbreaking nor creative mode nor the client side is checked, so each
     * call adds the full amount.
     */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        if (method_7936() <= 0 || amount <= 0) return;
        method_7974(damage + amount);
        if (damage >= method_7936()) { breakCallback.accept(entity); method_7934(1); method_7974(0); }
    }
    @Override public String toString() { return method_7947() + " " + method_7909(); }
}
