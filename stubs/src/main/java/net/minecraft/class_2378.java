// Stand-in for Minecraft's Registry (class_2378); not the game's code.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> implements Iterable<T> {
    private final class_5321<class_2378<T>> key;
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public class_2378(class_5321<class_2378<T>> key) { this.key = key; }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.entries.putIfAbsent(id, entry) != null) throw new IllegalStateException("Duplicate registration " + id);
        return entry;
    }
    /**
     * A missing id gives null, while vanilla's item and block registries give their default air
     * entry.
     */
    public T method_10223(class_2960 id) { return entries.get(id); }
    public class_2960 method_10221(T value) { return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null); }
    public Set<class_2960> method_10235() { return entries.keySet(); }
    public class_6880<T> method_40290(class_5321<T> k) {
        T v = entries.get(k.method_29177());
        if (v == null) throw new IllegalStateException("Missing key in " + key + ": " + k);
        return new class_6880<>(k, v);
    }
    @Override public Iterator<T> iterator() { return entries.values().iterator(); }
}
