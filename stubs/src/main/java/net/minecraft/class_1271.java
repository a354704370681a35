// Stand-in for Minecraft's TypedActionResult (class_1271); not the game's code.
package net.minecraft;

public final class class_1271<T> {
    private final class_1269 result;

    private class_1271(class_1269 result) { this.result = result; }
    /**
     * Each factory drops its value; Minecraft's class keeps it.
     */
    public static <T> class_1271<T> method_22428(T v) { return new class_1271<>(class_1269.field_21466); }
    public static <T> class_1271<T> method_22430(T v) { return new class_1271<>(class_1269.field_5811); }
    public static <T> class_1271<T> method_22431(T v) { return new class_1271<>(class_1269.field_5814); }
    public class_1269 method_5467() { return result; }
}
