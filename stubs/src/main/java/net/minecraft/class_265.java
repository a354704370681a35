// Stand-in for Minecraft's VoxelShape (class_265): empty or a full cube; not the game's code.
package net.minecraft;

public final class class_265 {
    private final boolean empty;

    class_265(boolean empty) { this.empty = empty; }
    public boolean method_1110() { return empty; }
}
