/*
 * Decides which structure goes in each grid cell and runs per-cell edits after placement. Each
 * resolve hook ignores its context and returns a new default piece.
 */
package net.Quadera.chipi.world.gen;

import net.Quadera.chipi.world.gen.struct.CorridorEWStructure;
import net.Quadera.chipi.world.gen.struct.CorridorNSStructure;
import net.Quadera.chipi.world.gen.struct.RoomBaseStructure;
import net.minecraft.class_2246;
import net.minecraft.class_2338;

public final class WorldMaster {
    private WorldMaster() {}

    public static RoomBaseStructure getDefaultRoom() {
        return new RoomBaseStructure();
    }

    public static CorridorNSStructure getDefaultCorridorNS() {
        return new CorridorNSStructure();
    }

    public static CorridorEWStructure getDefaultCorridorEW() {
        return new CorridorEWStructure();
    }

    public static RoomBaseStructure resolveRoom(DungeonContext ctx) {
        return getDefaultRoom();
    }

    public static CorridorNSStructure resolveCorridorNS(DungeonContext ctx) {
        return getDefaultCorridorNS();
    }

    public static CorridorEWStructure resolveCorridorEW(DungeonContext ctx) {
        return getDefaultCorridorEW();
    }

    /**
     * Only column 1, row 1 (room center (30, 89, 49)) gets an edit: one block at local (9, 1, 8).
     * The comparisons unbox the Integers, so a context with null grid values such as EMPTY would
     * throw.
     */
    public static RoomBaseStructure afterPlaceRoom(DungeonContext ctx) {
        if (ctx.getGridX() == 1 && ctx.getGridY() == 1) {
            ctx.setBlock(new class_2338(9, 1, 8), class_2246.field_10002.method_9564());
        }

        // The generator ignores the returned room.
        return getDefaultRoom();
    }

    public static CorridorNSStructure afterPlaceCorridorNS(DungeonContext ctx) {
        return getDefaultCorridorNS();
    }

    public static CorridorEWStructure afterPlaceCorridorEW(DungeonContext ctx) {
        return getDefaultCorridorEW();
    }
}
