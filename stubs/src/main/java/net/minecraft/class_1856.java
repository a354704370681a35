// Stand-in for Minecraft's Ingredient (class_1856); not the game's code.
package net.minecraft;

import java.util.Arrays;

public final class class_1856 {
    private final class_1935[] items;

    private class_1856(class_1935[] items) { this.items = items; }
    public static class_1856 method_8091(class_1935... items) { return new class_1856(items); }
    public boolean test(class_1799 stack) { return Arrays.stream(items).anyMatch(i -> stack.method_31574(i.method_8389())); }
}
