// Stand-in for Minecraft's EntityAttributeInstance (class_1324): base value with modifiers applied when read; not the game's code.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_1324 {
    private final Map<UUID, class_1322> modifiers = new LinkedHashMap<>();
    private final double base;

    public class_1324(class_1320 attribute, double base) { this.base = base; }
    public class_1322 method_6199(UUID id) { return modifiers.get(id); }
    public void method_6202(class_1322 modifier) { modifiers.remove(modifier.method_6189()); }
    public void method_26835(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.method_6189(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }
    public double method_6194() {
        double v = base, multBase = 0, total = 1;
        for (class_1322 m : modifiers.values()) switch (m.method_6182()) {
            case field_6328 -> v += m.method_6186();
            case field_6330 -> multBase += m.method_6186();
            case field_6331 -> total *= 1 + m.method_6186();
        }
        // No clamping to the attribute's range here, unlike Minecraft, which clamps the computed
        // value.
        return v * (1 + multBase) * total;
    }
}
