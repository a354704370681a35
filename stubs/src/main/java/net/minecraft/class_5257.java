// Stand-in for Minecraft's AdvancementEntityPredicateDeserializer (class_5257); not the game's code.
package net.minecraft;

public class class_5257 {}
