// Stand-in for Minecraft's StructurePlacementData (class_3492); not the game's code.
package net.minecraft;

public class class_3492 {}
