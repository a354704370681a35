// Stand-in for Minecraft's CommandRegistryAccess (class_7157); not the game's code.
package net.minecraft;

public class class_7157 {}
