// Stand-in for Minecraft's TextRenderer (class_327): every char is 6 px wide; not the game's code.
package net.minecraft;

public class class_327 {
    public int method_1727(String text) { return 6 * text.length(); }
}
