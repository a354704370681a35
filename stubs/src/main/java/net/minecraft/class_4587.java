// Stand-in for Minecraft's MatrixStack (class_4587): keeps only the current scale; not the game's code.
package net.minecraft;

public class class_4587 {
    public final float[] scale = {1.0F, 1.0F, 1.0F};

    public void method_22905(float x, float y, float z) { scale[0] *= x; scale[1] *= y; scale[2] *= z; }
}
