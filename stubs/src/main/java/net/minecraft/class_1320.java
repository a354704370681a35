// Stand-in for Minecraft's EntityAttribute (class_1320); not the game's code.
package net.minecraft;

public class class_1320 {
    private final String translationKey;
    private final double fallback;

    public class_1320(String translationKey, double fallback) { this.translationKey = translationKey; this.fallback = fallback; }
    public double method_6228() { return fallback; }
    @Override public String toString() { return translationKey; }
}
