// Stand-in for Minecraft's DamageType (class_8110); not the game's code.
package net.minecraft;

public record class_8110(String comp_1242) {}
