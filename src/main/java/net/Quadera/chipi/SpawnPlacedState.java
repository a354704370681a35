/*
 * Saved state holding one flag, written under the "placed" key and rebuilt from that same key by
 * fromNbt.
 */
package net.Quadera.chipi;

import net.minecraft.class_18;
import net.minecraft.class_2487;

public class SpawnPlacedState extends class_18 {
    public boolean placed = false;

    public static SpawnPlacedState fromNbt(class_2487 nbt) {
        SpawnPlacedState state = new SpawnPlacedState();
        // Key must match the one written in method_75.
        state.placed = nbt.method_10577("placed");
        return state;
    }

    @Override
    public class_2487 method_75(class_2487 nbt) {
        nbt.method_10556("placed", placed);
        return nbt;
    }
}
