// Stand-in for Minecraft's MusicDiscItem (class_1813); not the game's code.
package net.minecraft;

public class class_1813 extends class_1792 {
    /**
     * Only settings are kept; the game also stores comparator output, sound and length.
     */
    public class_1813(int comparatorOutput, class_3414 sound, class_1792.class_1793 settings, int lengthInTicks) { super(settings); }
}
