// Stand-in for Minecraft's CriterionConditions (class_184); not the game's code.
package net.minecraft;

public interface class_184 { class_2960 method_806(); }
