// Stand-in for Minecraft's DefaultAttributeRegistry (class_5135); not the game's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5135 {
    private static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>();
    private static final class_5132 PLAYER = class_1309.method_26827().method_26868(class_5134.field_23721, 1.0).method_26868(class_5134.field_23719, 0.1).method_26866();

    public static class_5132 method_26873(class_1299<?> type) { return type == class_1299.field_6097 ? PLAYER : DEFAULTS.get(type); }
    public static void put(class_1299<?> type, class_5132 container) { DEFAULTS.put(type, container); }
}
