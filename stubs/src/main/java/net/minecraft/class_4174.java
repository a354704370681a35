// Stand-in for Minecraft's FoodComponent (class_4174) and its Builder; not the game's code.
package net.minecraft;

public final class class_4174 {
    public final int hunger;
    public final float saturationModifier;
    public final boolean alwaysEdible, snack;

    private class_4174(int hunger, float saturationModifier, boolean alwaysEdible, boolean snack) { this.hunger = hunger; this.saturationModifier = saturationModifier; this.alwaysEdible = alwaysEdible; this.snack = snack; }

    public static class class_4175 {
        private int hunger;
        private float saturation;
        private boolean alwaysEdible, snack;

        public class_4175 method_19238(int hunger) { this.hunger = hunger; return this; }
        public class_4175 method_19237(float saturation) { this.saturation = saturation; return this; }
        public class_4175 method_19240() { alwaysEdible = true; return this; }
        public class_4175 method_19241() { snack = true; return this; }
        public class_4174 method_19242() { return new class_4174(hunger, saturation, alwaysEdible, snack); }
    }
}
