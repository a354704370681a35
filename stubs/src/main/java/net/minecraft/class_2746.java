// Stand-in for Minecraft's BooleanProperty (class_2746); not the game's code.
package net.minecraft;

public class class_2746 extends class_2769<Boolean> {
    public class_2746(String name) { super(name); }
    /**
     * Any text but "true" reads as false here; the game rejects other values.
     */
    @Override public Boolean parse(String value) { return Boolean.parseBoolean(value); }
}
