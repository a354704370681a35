// Stand-in for Minecraft's MapColor (class_3620); not the game's code.
package net.minecraft;

public final class class_3620 {
    public static final class_3620 field_16009 = new class_3620(), field_16022 = new class_3620();
}
