// Stand-in for Minecraft's AbstractCriterionConditions (class_195); not the game's code.
package net.minecraft;

public abstract class class_195 implements class_184 {
    private final class_2960 id;

    /**
     * The player predicate is dropped; the game keeps and serializes it.
     */
    public class_195(class_2960 id, class_5258 player) { this.id = id; }
    @Override public class_2960 method_806() { return id; }
}
