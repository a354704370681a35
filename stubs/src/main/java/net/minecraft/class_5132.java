// Stand-in for Minecraft's DefaultAttributeContainer (class_5132) and its Builder; not the game's code.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
    private final Map<class_1320, Double> values;

    private class_5132(Map<class_1320, Double> values) { this.values = values; }
    public static class_5133 method_26861() { return new class_5133(); }
    /**
     * A missing attribute unboxes null and throws NullPointerException here, where the game throws
     * IllegalArgumentException.
     */
    public double method_26864(class_1320 attribute) { return values.get(attribute); }
    Map<class_1320, class_1324> createInstances() { Map<class_1320, class_1324> m = new HashMap<>(); values.forEach((a, v) -> m.put(a, new class_1324(a, v))); return m; }

    public static class class_5133 {
        private final Map<class_1320, Double> values = new LinkedHashMap<>();

        public class_5133 method_26867(class_1320 attribute) { return method_26868(attribute, attribute.method_6228()); }
        public class_5133 method_26868(class_1320 attribute, double value) { values.put(attribute, value); return this; }
        public class_5132 method_26866() { return new class_5132(new LinkedHashMap<>(values)); }
    }
}
