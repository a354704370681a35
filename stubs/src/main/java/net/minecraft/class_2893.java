// Stand-in for Minecraft's GenerationStep (class_2893), only its Feature steps; not the game's code.
package net.minecraft;

public final class class_2893 {
    public enum class_2895 { field_13174, field_13176, field_13178 }
}
