// Stand-in for Minecraft's PersistentStateManager (class_26): states kept in memory, saved to and read back from NBT; not the game's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class class_26 {
    private final Map<String, class_18> loaded = new HashMap<>();
    private final Map<String, class_2487> saved = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(Function<class_2487, T> readFunction, Supplier<T> supplier, String id) {
        return (T) loaded.computeIfAbsent(id, k -> saved.containsKey(k) ? readFunction.apply(saved.get(k)) : supplier.get());
    }
    public void method_17916() { loaded.forEach((id, state) -> saved.put(id, state.method_75(new class_2487()))); loaded.clear(); }
}
