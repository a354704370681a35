// Stand-in for Minecraft's Criteria (class_174); not the game's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_174 {
    private static final Map<class_2960, class_179<?>> VALUES = new HashMap<>();

    public static <T extends class_179<?>> T method_767(T criterion) {
        if (VALUES.putIfAbsent(criterion.method_794(), criterion) != null) throw new IllegalArgumentException("Duplicate criterion id " + criterion.method_794());
        return criterion;
    }
    public static class_179<?> get(class_2960 id) { return VALUES.get(id); }
}
