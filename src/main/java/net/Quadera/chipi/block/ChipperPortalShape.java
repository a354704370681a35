/*
 * Checks for a 4-wide by 5-tall ring of chipper frame blocks with an air interior, and fills the 2
 * by 3 interior with portal blocks. tryCreate tests two axes in turn, building a shape for each,
 * and stops at the first valid one. isValid and placePortal each find the corner again through
 * findBottomLeft, and offset maps the frame's local coordinates onto world coordinates for the
 * chosen axis. destroyNearby works alone and clears portal blocks in a box around a broken frame.
 */
package net.Quadera.chipi.block;

import net.Quadera.chipi.advancement.ModCriteria;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Validates the 4-wide × 5-tall portal frame and spawns portal blocks inside it.
 */
public class ChipperPortalShape {

    private final class_1937 world;
    private final class_2338 origin; // the frame block the player just placed
    /**
     * Picks which horizontal world axis the frame's width runs along. The vertical direction is
     * always world y.
     */
    private final class_2350.class_2351 axis;

    public ChipperPortalShape(class_1937 world, class_2338 origin, class_2350.class_2351 axis) {
        this.world   = world;
        this.origin  = origin;
        this.axis    = axis;
    }

    // ── Static entry point ────────────────────────────────────────────────────

    public static boolean tryCreate(class_1937 world, class_2338 placedPos) {
        // Only server worlds build portals.
        if (!(world instanceof class_3218)) return false;

        // Tries field_11048 first, so a spot that would be valid on both axes gets its portal on
        // that axis.
        for (class_2350.class_2351 a : new class_2350.class_2351[]{ class_2350.class_2351.field_11048, class_2350.class_2351.field_11051 }) {
            ChipperPortalShape shape = new ChipperPortalShape(world, placedPos, a);
            if (shape.isValid()) {
                shape.placePortal();
                if (world.method_18459(
                        placedPos.method_10263(), placedPos.method_10264(), placedPos.method_10260(), 10.0, false
                ) instanceof class_3222 sp) {
                    ModCriteria.PORTAL_ACTIVATED.trigger(sp);
                }
                System.out.println("[CHIPI] portal created at " + placedPos + " axis=" + a);
                return true;
            }
        }
        return false;
    }

    // ── Validation ────────────────────────────────────────────────────────────

    private boolean isValid() {
        class_2338 bottomLeft = findBottomLeft();
        if (bottomLeft == null) return false;

        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 5; y++) {
                // In the 4 by 5 grid, 14 border cells must be frame blocks and the 6 inner cells
                // must be air.
                boolean isEdge = (x == 0 || x == 3 || y == 0 || y == 4);
                class_2338 pos = offset(bottomLeft, x, y);
                class_2680 state = world.method_8320(pos);

                if (isEdge) {
                    if (!state.method_27852(ModBlocks.CHIPPER_FRAME)) return false;
                } else {
                    if (!state.method_26215()) return false;
                }
            }
        }
        return true;
    }

    /** Finds a frame block near origin to use as the bottom-left corner of the frame. */
    private class_2338 findBottomLeft() {
        // Try all possible alignments of (frame, frame) in (x,y) with origin as part of frame
        for (int dx = -3; dx <= 0; dx++) {
            // Scans dx from -3 and dy from -4 upward and returns the first frame block found,
            // whether or not it is the true corner. For example, if the origin is the top-right
            // corner of a complete frame, the very first probe at -3,-4 hits the bottom-left
            // corner.
            for (int dy = -4; dy <= 0; dy++) {
                class_2338 pos = offset(origin, dx, dy);
                // Check corner is frame
                if (world.method_8320(pos).method_27852(ModBlocks.CHIPPER_FRAME)) return pos;
            }
        }
        return null;
    }

    private class_2338 offset(class_2338 base, int dx, int dy) {
        // With axis field_11048 the width offset goes along z, otherwise along x. dy is always
        // vertical.
        return (axis == class_2350.class_2351.field_11048)
                ? base.method_10069(0, dy, dx)
                : base.method_10069(dx, dy, 0);
    }

    // ── Portal placement ──────────────────────────────────────────────────────

    private void placePortal() {
        class_2338 bottomLeft = findBottomLeft();
        if (bottomLeft == null) return;

        // Local x 1 to 2 and y 1 to 3 are exactly the air cells isValid required, so the border is
        // left untouched.
        for (int x = 1; x <= 2; x++) {
            for (int y = 1; y <= 3; y++) {
                class_2338 pos = offset(bottomLeft, x, y);
                world.method_8652(pos, ModBlocks.CHIPPER_PORTAL.method_9564(), 3);
            }
        }
    }

    /** Called when a frame block is broken — clears any nearby portal blocks. */
    public static void destroyNearby(class_1937 world, class_2338 pos) {
        // Searches a 7 by 9 by 7 box centred on the broken frame, wide enough to reach any portal
        // cell of a frame containing it. Each portal block is replaced with the block form of that
        // position's fluid state, which is air when there is no fluid.
        for (int x = -3; x <= 3; x++) {
            for (int y = -4; y <= 4; y++) {
                for (int z = -3; z <= 3; z++) {
                    class_2338 p = pos.method_10069(x, y, z);
                    if (world.method_8320(p).method_27852(ModBlocks.CHIPPER_PORTAL)) {
                        world.method_8652(p, world.method_8316(p).method_15759(), 3);
                    }
                }
            }
        }
    }
}
