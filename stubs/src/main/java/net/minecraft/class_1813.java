// Stand-in for Minecraft's MusicDiscItem (class_1813); not the game's code.
package net.minecraft;

public class class_1813 extends class_1792 {
    private final int comparatorOutput, lengthInTicks;
    private final class_3414 sound;

    public class_1813(int comparatorOutput, class_3414 sound, class_1792.class_1793 settings, int lengthInTicks) { super(settings); this.comparatorOutput = comparatorOutput; this.sound = sound; this.lengthInTicks = lengthInTicks; }
    public class_3414 method_8009() { return sound; }
    public int method_8010() { return comparatorOutput; }
    public int method_44369() { return lengthInTicks; }
}
