/*
 * Piece chipi:corridor_ns, its origin offset (-2, -1, 0) from the placement point: placed at 5 89
 * 11 it starts at 3 88 11.
 */
package net.Quadera.chipi.world.gen.struct;

import net.Quadera.chipi.world.gen.ChipiStructure;
import net.minecraft.class_2960;

public class CorridorNSStructure extends ChipiStructure {
    public CorridorNSStructure() {
        super(new class_2960("chipi", "corridor_ns"), -2, -1, 0);
    }
}
