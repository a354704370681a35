// Stand-in for Minecraft's PlayerInventory (class_1661); not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 {
    public final List<class_1799> field_7547 = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));
    public final List<class_1799> field_7548 = new ArrayList<>(Collections.nCopies(4, class_1799.field_8037));
    public final List<class_1799> field_7544 = new ArrayList<>(Collections.nCopies(1, class_1799.field_8037));
    public int field_7545;

    public class_1799 method_7372(int slot) { return field_7548.get(slot); }
    public class_1799 method_7391() { return field_7547.get(field_7545); }
    /**
     * Only fills the first empty main slot; Minecraft first merges into matching stacks.
     */
    public boolean method_7394(class_1799 stack) {
        if (stack.method_7960()) return false;
        for (int i = 0; i < field_7547.size(); i++) {
            if (field_7547.get(i).method_7960()) { field_7547.set(i, stack.method_7972()); stack.method_7939(0); return true; }
        }
        return false;
    }
}
