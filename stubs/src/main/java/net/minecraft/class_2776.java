// Stand-in for Minecraft's StructureBlockMode (class_2776); not the game's code.
package net.minecraft;

public enum class_2776 { field_12695, field_12697, field_12696, field_12699 }
