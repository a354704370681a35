// Stand-in for Minecraft's DefaultSkinHelper (class_1068); not the game's code.
package net.minecraft;

public class class_1068 {
    private static final class_2960 STEVE = new class_2960("minecraft", "textures/entity/player/wide/steve.png");

    public static class_2960 method_4649() { return STEVE; }
}
