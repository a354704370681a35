// Stand-in for Minecraft's Item (class_1792) and its Settings; not the game's code.
package net.minecraft;

public class class_1792 implements class_1935 {
    protected final int maxDamage;
    protected final class_4174 food;
    protected final class_1792 recipeRemainder;

    public class_1792(class_1793 settings) { maxDamage = settings.maxDamage; food = settings.food; recipeRemainder = settings.recipeRemainder; }
    @Override public class_1792 method_8389() { return this; }
    public int method_7841() { return maxDamage; }
    public class_1839 method_7853(class_1799 stack) { return food != null ? class_1839.field_8950 : class_1839.field_8952; }
    /**
     * Every food item takes 32 ticks here, while vanilla uses 16 for snack foods.
     */
    public int method_7881(class_1799 stack) { return food != null ? 32 : 0; }
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (food == null) return class_1271.method_22430(stack);
        user.method_6019(hand);
        return class_1271.method_22428(stack);
    }
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Unlike vanilla eating, no status effects or sounds are applied, and the stack shrinks
        // even in creative mode.
        if (food != null) { if (user instanceof class_1657 p) p.method_7344().method_7585(food.hunger, food.saturationModifier); stack.method_7934(1); }
        return stack;
    }
    @Override public String toString() { class_2960 id = class_7923.field_41178.method_10221(this); return id == null ? super.toString() : id.toString(); }

    public static class class_1793 {
        int maxCount = 64, maxDamage;
        class_4174 food;
        class_1792 recipeRemainder;

        public class_1793 method_7889(int count) { maxCount = count; return this; }
        public class_1793 method_7895(int damage) { maxDamage = damage; maxCount = 1; return this; }
        public class_1793 method_7896(class_1792 remainder) { recipeRemainder = remainder; return this; }
        public class_1793 method_19265(class_4174 food) { this.food = food; return this; }
    }
}
