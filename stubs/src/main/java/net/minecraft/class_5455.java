// Stand-in for Minecraft's DynamicRegistryManager (class_5455); not the game's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5455 {
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

    public <T> void add(class_2378<T> registry, class_5321<class_2378<T>> key) { registries.put(key, registry); }
    /**
     * Missing keys give null; the game throws IllegalStateException.
     */
    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) { return (class_2378<E>) registries.get(key); }
}
