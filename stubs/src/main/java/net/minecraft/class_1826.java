// Stand-in for Minecraft's SpawnEggItem (class_1826); not the game's code.
package net.minecraft;

public class class_1826 extends class_1792 {
    /**
     * Type and colours are dropped; the game also records each egg by its entity type.
     */
    public class_1826(class_1299<? extends class_1308> type, int primaryColor, int secondaryColor, class_1792.class_1793 settings) { super(settings); }
}
