// Stand-in for Minecraft's ModelPart (class_630); holds nothing; not the game's code.
package net.minecraft;

public class class_630 {}
