// Stand-in for Minecraft's HungerManager (class_1702); not the game's code.
package net.minecraft;

public class class_1702 {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;

    public void method_7585(int food, float saturationModifier) { foodLevel = Math.min(food + foodLevel, 20); saturationLevel = Math.min(saturationLevel + food * saturationModifier * 2.0F, foodLevel); }
    public float method_7589() { return saturationLevel; }
    public void method_35218(float saturation) { saturationLevel = saturation; }
}
