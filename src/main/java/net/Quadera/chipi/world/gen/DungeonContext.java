/*
 * Carries one grid cell's world, column, row, origin and structure into WorldMaster's hooks, and
 * lets those hooks edit blocks in the structure's local coordinates. Instances are built through
 * of or as EMPTY, whose fields are all null, and have no setters.
 */
package net.Quadera.chipi.world.gen;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

public final class DungeonContext {

    public static final DungeonContext EMPTY = new DungeonContext();

    private Integer grid_x;
    private Integer grid_y;
    private class_2338 structure_origin;
    private ChipiStructure structure;
    private class_3218 world;

    private DungeonContext() {}

    private DungeonContext(class_3218 world, Integer grid_x, Integer grid_y, class_2338 structure_origin, ChipiStructure structure) {
        this.world        = world;
        this.grid_x       = grid_x;
        this.grid_y       = grid_y;
        this.structure_origin  = structure_origin;
        this.structure    = structure;
    }

    

    public static DungeonContext of(class_3218 world, Integer grid_x, Integer grid_y, class_2338 structure_origin, ChipiStructure structure) {
        return new DungeonContext(world, grid_x, grid_y, structure_origin, structure);
    }

    public class_3218 getWorld() {
        return world;
    }

    public Integer getGridX() {
        return grid_x;
    }

    public Integer getGridY() {
        return grid_y;
    }

    public ChipiStructure getStructure() {
        return structure;
    }

    public class_2338 getStructureOrigin() {
        return structure_origin;
    }

    /**
     * Needs a non-null structure, so it works only on contexts built after placement; local
     * (0,0,0) maps to origin plus the structure's offset. Each call logs its cell and world
     * position.
     */
    public void setBlock(class_2338 localPos, class_2680 state) {
        class_2338 worldPos = structure.localToWorld(structure_origin, localPos);

        System.out.println("[CHIPI] setBlock grid=(" + grid_x + "," + grid_y + ") worldPos=" + worldPos);

        world.method_8652(worldPos, state, 3);
    }

    public void fillBlocks(class_2338 from, class_2338 to, class_2680 state) {
        class_2338 start = structure.localToWorld(structure_origin, from);
        class_2338 end = structure.localToWorld(structure_origin, to);

        System.out.println("[CHIPI] fillBlocks grid=(" + grid_x + "," + grid_y + ") from=" + start + " to=" + end);

        // Sets every position in the inclusive box spanned by the two converted corners, using
        // flag 3.
        class_2338.method_20437(start, end).forEach(pos ->
                world.method_8652(pos, state, 3)
        );
    }
}
