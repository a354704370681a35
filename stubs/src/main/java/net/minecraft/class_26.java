// Stand-in for Minecraft's PersistentStateManager (class_26): states kept in memory; not the game's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class class_26 {
    private final Map<String, class_18> loaded = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(Function<class_2487, T> readFunction, Supplier<T> supplier, String id) {
        // readFunction is never used: nothing is read from disk, unlike the game.
        return (T) loaded.computeIfAbsent(id, k -> supplier.get());
    }
}
