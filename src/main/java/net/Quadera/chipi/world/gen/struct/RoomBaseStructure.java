/*
 * Piece chipi:room_base, its origin offset (-9, -1, -8) from the placement point: placed at 0 89 0
 * it starts at -9 88 -8.
 */
package net.Quadera.chipi.world.gen.struct;

import net.Quadera.chipi.world.gen.ChipiStructure;
import net.minecraft.class_2960;

public class RoomBaseStructure extends ChipiStructure {
    public RoomBaseStructure() {
        super(new class_2960("chipi", "room_base"), -9, -1, -8);
    }
}
