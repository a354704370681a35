// Stand-in for Minecraft's BipedEntityModel (class_572); not the game's code.
package net.minecraft;

public class class_572<T extends class_1309> extends class_583<T> {
    /**
     * The root is ignored; Minecraft takes the head, body, arm and leg parts from it.
     */
    public class_572(class_630 root) {}
}
