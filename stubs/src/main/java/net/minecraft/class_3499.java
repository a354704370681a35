// Stand-in for Minecraft's StructureTemplate (class_3499): a size and positioned block states; not the game's code.
package net.minecraft;

import java.util.Map;

public class class_3499 {
    private final class_2382 size;
    private final Map<class_2338, class_2680> blocks;

    class_3499(class_2382 size, Map<class_2338, class_2680> blocks) { this.size = size; this.blocks = blocks; }
    public class_2382 method_15160() { return size; }
    /**
     * Placement data is ignored, so no rotation or mirror is applied as in the game.
     */
    public boolean method_15172(class_5425 world, class_2338 pos, class_2338 pivot, class_3492 placementData, class_5819 random, int flags) {
        blocks.forEach((rel, state) -> world.method_8652(pos.method_10069(rel.method_10263(), rel.method_10264(), rel.method_10260()), state, flags));
        return true;
    }
}
