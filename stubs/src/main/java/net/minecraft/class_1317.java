// Stand-in for Minecraft's SpawnRestriction (class_1317); not the game's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1317 {
    private static final Map<class_1299<?>, class_4306<?>> RESTRICTIONS = new HashMap<>();

    /**
     * Location and heightmap are dropped here; Minecraft stores both with the predicate.
     */
    public static <T extends class_1308> void method_20637(class_1299<T> type, class_1319 location, class_2902.class_2903 heightmap, class_4306<T> predicate) {
        if (RESTRICTIONS.putIfAbsent(type, predicate) != null) throw new IllegalStateException("Duplicate spawn restriction for " + type);
    }
    @SuppressWarnings("unchecked")
    public static <T extends class_1297> boolean method_20638(class_1299<T> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random) {
        class_4306<T> p = (class_4306<T>) RESTRICTIONS.get(type);
        return p == null || p.test(type, world, reason, pos, random);
    }

    public enum class_1319 { field_6317, field_6318, field_6319 }
    public interface class_4306<T extends class_1297> { boolean test(class_1299<T> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random); }
}
