/*
 * Piece chipi:corridor_ew, its origin offset (0, -1, -2) from the placement point: placed at 12 89
 * 24 it starts at 12 88 22.
 */
package net.Quadera.chipi.world.gen.struct;

import net.Quadera.chipi.world.gen.ChipiStructure;
import net.minecraft.class_2960;

public class CorridorEWStructure extends ChipiStructure {
    public CorridorEWStructure() {
        super(new class_2960("chipi", "corridor_ew"), 0, -1, -2);
    }
}
