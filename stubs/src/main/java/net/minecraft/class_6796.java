// Stand-in for Minecraft's PlacedFeature (class_6796): only its registry key is used; not the game's code.
package net.minecraft;

public final class class_6796 {}
