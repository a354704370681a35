// Stand-in for Minecraft's DataTracker (class_2945); get fails for a key never tracked, as in the game; not the game's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static final Map<Class<?>, Integer> NEXT_IDS = new HashMap<>();
    private final Map<Integer, class_2946<?>> entries = new HashMap<>();

    /**
     * Ids start at 0 for each class; the game continues after the superclass's last id, so
     * subclass keys never reuse parent ids.
     */
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
        return new class_2940<>(NEXT_IDS.merge(entityClass, 1, Integer::sum) - 1, handler);
    }
    public <T> void method_12784(class_2940<T> key, T value) {
        if (entries.putIfAbsent(key.method_12713(), new class_2946<>(value)) != null) throw new IllegalArgumentException("Duplicate id value for " + key.method_12713() + "!");
    }
    @SuppressWarnings("unchecked")
    protected <T> class_2946<T> method_12783(class_2940<T> key) { return (class_2946<T>) entries.get(key.method_12713()); }
    public <T> T method_12789(class_2940<T> key) { return method_12783(key).value; }
    public <T> void method_12778(class_2940<T> key, T value) { method_12783(key).value = value; }

    public static class class_2946<T> {
        T value;

        class_2946(T value) { this.value = value; }
    }
}
