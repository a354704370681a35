/*
 * Builds a fixed grid dungeon in one pass: an entry room and corridor near the origin, then 40 by
 * 40 rooms, then north-south corridors between rows, then east-west corridors between columns, and
 * finally a command-driven rebuild of the entrance. For each grid piece WorldMaster first picks
 * the structure from a context with no structure, and the structure is placed. WorldMaster is then
 * called again with a context that carries the placed piece, so hooks can edit it in its local
 * coordinates.
 */
package net.Quadera.chipi.world.gen;

import net.Quadera.chipi.world.gen.struct.CorridorEWStructure;
import net.Quadera.chipi.world.gen.struct.CorridorNSStructure;
import net.Quadera.chipi.world.gen.struct.RoomBaseStructure;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

public class ChipiDungeonGenerator {

    /**
     * Distances from a room's center to its edges; the corridor loops use the south and east
     * values to put each corridor anchor on the room's edge.
     */
    private static final int ROOM_EXTENT_SOUTH = 8;
    private static final int ROOM_EXTENT_NORTH = 8;
    private static final int ROOM_EXTENT_EAST  = 7;
    private static final int ROOM_EXTENT_WEST  = 9;

    private static final int ROOM_Y     = 89;
    private static final int CORRIDOR_Y = 89;

    private static final int CORRIDOR_LENGTH = 10;

    private static final int STEP_Z = 25;
    private static final int STEP_X = 25;

    /**
     * Rows run south from the first room; columns run from -19 to 20, so COLS_EW - 20 is the
     * exclusive upper bound of the east-west loop.
     */
    private static final int ROWS_SOUTH = 40;
    private static final int COLS_EW    = 40;

    private ChipiDungeonGenerator() {}

    public static void generateInitialLayout(class_3218 world, class_2338 portalSpawnPos) {
        class_2338 firstCorridorAnchor = new class_2338(
                5,
                CORRIDOR_Y,
                11);

        class_2338 firstGeneratedRoomCenter = new class_2338(
                5,
                ROOM_Y,
                24);

        RoomBaseStructure firstRoom = WorldMaster.getDefaultRoom();
        CorridorNSStructure firstCorridor = WorldMaster.getDefaultCorridorNS();

        firstRoom.placeAt(world, firstGeneratedRoomCenter);
        firstCorridor.placeAt(world, firstCorridorAnchor);

        // Room centers are 5 + col*25 on x and 24 + row*25 on z; for example col -19, row 39 gives
        // (-470, 89, 999) and col 20, row 0 gives (505, 89, 24). Cell (0, 0) falls on the entry
        // room's center.
        for (int row = 0; row < ROWS_SOUTH; row++) {
            for (int col = -19; col <= 20; col++) {
                class_2338 center = new class_2338(
                        firstGeneratedRoomCenter.method_10263() + col * STEP_X,
                        ROOM_Y,
                        firstGeneratedRoomCenter.method_10260() + row * STEP_Z);

                RoomBaseStructure room = WorldMaster.resolveRoom(
                        ctx(world, col, row, center, null));

                room.placeAt(world, center);

                WorldMaster.afterPlaceRoom(
                        ctx(world, col, row, center, room));
            }
        }

        // One fewer row than the rooms: each corridor is anchored at a room's south edge (center z
        // + 8) and leads toward the next row, and row 39 has no row beyond it.
        for (int row = 0; row < ROWS_SOUTH - 1; row++) {
            for (int col = -19; col <= 20; col++) {
                class_2338 currentCenter = new class_2338(
                        firstGeneratedRoomCenter.method_10263() + col * STEP_X,
                        ROOM_Y,
                        firstGeneratedRoomCenter.method_10260() + row * STEP_Z);

                class_2338 anchorSouth = new class_2338(
                        currentCenter.method_10263(),
                        CORRIDOR_Y,
                        currentCenter.method_10260() + ROOM_EXTENT_SOUTH);

                CorridorNSStructure corridorNS = WorldMaster.resolveCorridorNS(
                        ctx(world, col, row, anchorSouth, null));

                corridorNS.placeAt(world, anchorSouth);

                WorldMaster.afterPlaceCorridorNS(
                        ctx(world, col, row, anchorSouth, corridorNS));
            }
        }

        for (int row = 0; row < ROWS_SOUTH; row++) {
            // The bound col < 20 stops at 19, one short of the last room column, so each of the 40
            // rows gets 39 corridors anchored at center x + 7.
            for (int col = -19; col < COLS_EW - 20; col++) {
                class_2338 currentCenter = new class_2338(
                        firstGeneratedRoomCenter.method_10263() + col * STEP_X,
                        ROOM_Y,
                        firstGeneratedRoomCenter.method_10260() + row * STEP_Z);

                class_2338 anchorEast = new class_2338(
                        currentCenter.method_10263() + ROOM_EXTENT_EAST,
                        CORRIDOR_Y,
                        currentCenter.method_10260());

                CorridorEWStructure corridorEW = WorldMaster.resolveCorridorEW(
                        ctx(world, col, row, anchorEast, null));

                corridorEW.placeAt(world, anchorEast);

                WorldMaster.afterPlaceCorridorEW(
                        ctx(world, col, row, anchorEast, corridorEW));
            }
        }

        // Runs after every grid piece is placed, so its blocks replace whatever the templates left
        // in that area.
        cleanUpEntrance(world);
    }

    /**
     * Clears the box x 3..7, y 87..91, z 15..16 and rebuilds it from stairs, tiles and a slab, all
     * through server commands in the chipi dimension.
     */
    private static void cleanUpEntrance(class_3218 world) {
        runInChipi(world, "fill 7 87 15 3 91 16 minecraft:air");

        runInChipi(world, "setblock 4 88 15 minecraft:deepslate_tile_stairs[facing=west,waterlogged=true]");
        runInChipi(world, "setblock 4 88 16 minecraft:deepslate_tile_stairs[facing=west,waterlogged=true]");

        runInChipi(world, "setblock 6 88 15 minecraft:deepslate_tile_stairs[facing=east,waterlogged=true]");
        runInChipi(world, "setblock 6 88 16 minecraft:deepslate_tile_stairs[facing=east,waterlogged=true]");

        runInChipi(world, "fill 7 88 15 7 91 16 minecraft:deepslate_tiles");
        runInChipi(world, "fill 3 88 16 3 91 15 minecraft:deepslate_tiles");

        runInChipi(world, "setblock 4 90 15 minecraft:deepslate_tile_stairs[facing=west,half=top]");
        runInChipi(world, "setblock 4 90 16 minecraft:deepslate_tile_stairs[facing=west,half=top]");

        runInChipi(world, "setblock 6 90 15 minecraft:deepslate_tile_stairs[facing=east,half=top]");
        runInChipi(world, "setblock 6 90 16 minecraft:deepslate_tile_stairs[facing=east,half=top]");

        runInChipi(world, "fill 5 88 15 5 87 16 minecraft:deepslate_tile_slab[waterlogged=true]");
        
        runInChipi(world, "fill 5 91 16 5 91 15 minecraft:deepslate_tiles");
    }

    /**
     * Fills the inclusive box between two corners given in either order, setting each block with
     * flag 3 (neighbour update plus client sync); for example corners (7,88,15) and (3,91,16)
     * cover 5 x 4 x 2 = 40 blocks.
     */
    private static void fillBox(class_3218 world,
                                int x1, int y1, int z1,
                                int x2, int y2, int z2,
                                class_2680 state) {

        int minX = Math.min(x1, x2);
        int maxX = Math.max(x1, x2);

        int minY = Math.min(y1, y2);
        int maxY = Math.max(y1, y2);

        int minZ = Math.min(z1, z2);
        int maxZ = Math.max(z1, z2);

        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    world.method_8652(new class_2338(x, y, z), state, 3);
                }
            }
        }
    }
    
    /**
     * Runs the command as the server's own command source, wrapped in execute in
     * chipi:chipi_dimension. Its coordinates therefore refer to that dimension whatever world is
     * passed; the world only supplies the server.
     */
    private static void runInChipi(class_3218 world, String command) {
        world.method_8503().method_3734().method_44252(
                world.method_8503().method_3739(),
                "execute in chipi:chipi_dimension run " + command
        );
    }

    /**
     * Grid x is the column and grid y is the row; the generator passes a null structure for the
     * resolve calls and the placed piece for the after-place hooks.
     */
    private static DungeonContext ctx(class_3218 world, int gridX, int gridY, class_2338 origin, ChipiStructure structure){
        return DungeonContext.of(world, gridX, gridY, origin, structure);
    }
}
