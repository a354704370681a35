// Stand-in for Minecraft's SoundCategory (class_3419); not the game's code.
package net.minecraft;

public enum class_3419 { field_15250, field_15254, field_15248, field_15251 }
