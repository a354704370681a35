// Stand-in for Minecraft's VoxelShape (class_265): empty or a full cube; not the game's code.
package net.minecraft;

public final class class_265 {
    class_265() {}
}
