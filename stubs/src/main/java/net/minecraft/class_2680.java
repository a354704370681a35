// Stand-in for Minecraft's BlockState (class_2680): a block and its property values; not the game's code.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;

    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) { this.block = block; this.values = values; }
    public class_2248 method_26204() { return block; }
    public boolean method_27852(class_2248 b) { return block == b; }
    public boolean method_26215() { return block.isAir(); }
    public boolean method_26212(class_1922 world, class_2338 pos) { return !block.isAir() && block.settings.collidable; }
    public boolean method_28498(class_2769<?> property) { return values.containsKey(property); }
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property.method_11899() + " of " + block);
        return (T) values.get(property);
    }
    /**
     * Each call builds a new instance, so compare states with equals; the game hands out shared
     * cached states, so == works there.
     */
    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        method_11654(property);
        Map<class_2769<?>, Comparable<?>> copy = new HashMap<>(values);
        copy.put(property, value);
        return new class_2680(block, copy);
    }
    public class_3610 method_26227() { return values.get(class_2741.field_12508) == Boolean.TRUE || block == class_2246.field_10382 ? class_3610.WATER : class_3610.EMPTY; }
    @SuppressWarnings({"unchecked", "rawtypes"})
    class_2680 withParsed(String name, String value) {
        for (class_2769 p : values.keySet()) if (p.method_11899().equals(name)) return method_11657(p, p.parse(value));
        return this;
    }
    static class_2680 of(class_2248 block, List<class_2769<?>> properties) {
        Map<class_2769<?>, Comparable<?>> values = new HashMap<>();
        for (class_2769<?> p : properties) values.put(p, Boolean.FALSE);
        return new class_2680(block, values);
    }
    @Override public boolean equals(Object o) { return o instanceof class_2680 s && s.block == block && s.values.equals(values); }
    @Override public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }
    @Override public String toString() { return "Block{" + block + "}" + values; }
}
