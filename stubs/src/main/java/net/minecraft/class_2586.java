// Stand-in for Minecraft's BlockEntity (class_2586); not the game's code.
package net.minecraft;

public class class_2586 {
    protected final class_2338 pos;
    public boolean dirty;

    public class_2586(class_2338 pos) { this.pos = pos; }
    /**
     * Only sets the flag; the game's markDirty also tells the world.
     */
    public void method_5431() { dirty = true; }
}
