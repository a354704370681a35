/*
 * Tests the chipper portal: a CHIPPER_FRAME ring around a 2-by-3 opening fills it with
 * CHIPPER_PORTAL, breaking the ring clears it, and a player in a portal is carried to the chipi
 * world and placed by its spawn. frame builds the ring through at, and lit counts the portal
 * blocks in the opening. fired checks class_4558.TRIGGERED for a chipi id paired with the player.
 */
package net.Quadera.chipi;

import static net.Quadera.chipi.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;
import java.util.Set;
import net.Quadera.chipi.block.ModBlocks;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Portal lighting, destroying and travel. */
class PortalTest {
    private static final class_2248 FRAME = ModBlocks.CHIPPER_FRAME, PORTAL = ModBlocks.CHIPPER_PORTAL;

    /**
     * a runs along the frame's width (x, or z when alongX is false) and b is always height; at(bl,
     * false, 3, 4) is bl plus (0, 4, 3).
     */
    private static class_2338 at(class_2338 bl, boolean alongX, int a, int b) {
        return alongX ? bl.method_10069(a, b, 0) : bl.method_10069(0, b, a);
    }

    /** Builds a 4x5 frame from its bottom-left, placing the top-right block last as the game does; returns the lit inside count. */
    private static int frame(class_2338 bl, boolean alongX, class_3222 placer) {
        class_3218 w = overworld();
        class_2680 s = FRAME.method_9564();
        // The condition keeps only the border of the 4-by-5 grid, and a + b < 7 leaves out just
        // the corner (3, 4), so the loop sets 13 of the 14 border blocks.
        for (int a = 0; a < 4; a++) for (int b = 0; b < 5; b++) if ((a % 3 == 0 || b % 4 == 0) && a + b < 7) w.method_8652(at(bl, alongX, a, b), s, 3);
        class_2338 last = at(bl, alongX, 3, 4);
        w.method_8652(last, s, 3);
        // Only this final block gets the method_9567 call with the placer, so whatever that call
        // checks sees a complete ring.
        FRAME.method_9567(w, last, s, placer, new class_1799(FRAME));
        return lit(bl, alongX);
    }

    private static int lit(class_2338 bl, boolean alongX) {
        int n = 0;
        // Counts only the opening, a 1..2 by b 1..3, so a full portal gives 6.
        for (int a = 1; a < 3; a++) for (int b = 1; b < 4; b++) if (overworld().method_8320(at(bl, alongX, a, b)).method_27852(PORTAL)) n++;
        return n;
    }

    private static boolean fired(String id, class_3222 p) {
        return class_4558.TRIGGERED.contains(Map.entry(new class_2960("chipi", id), p));
    }

    @Test
    void completedFrameLightsInEitherOrientationAndBreakingItClearsPortal() {
        for (boolean alongX : new boolean[] {true, false}) {
            int x = alongX ? 1000 : 1100;
            class_2338 bl = pos(x, 64, x);
            class_3222 p = player(overworld(), x - 2, 64, x - 2);
            assertEquals(6, frame(bl, alongX, p), "alongX " + alongX);
            assertTrue(fired("portal_activated", p));
            overworld().method_8652(bl, class_2246.field_10124.method_9564(), 3);
            assertEquals(0, lit(bl, alongX));
            assertTrue(fired("portal_destroyed", p));
        }
    }

    @Test
    void frameWithBlockInsideStaysDark() {
        class_2338 bl = pos(1200, 64, 1200);
        class_3222 p = player(overworld(), 1198, 64, 1198);
        // bl + (2, 2, 0) is cell a = 2, b = 2 of the x-aligned opening; one blocked cell keeps the
        // whole frame dark.
        overworld().method_8652(bl.method_10069(2, 2, 0), class_2246.field_10340.method_9564(), 3);
        assertEquals(0, frame(bl, true, p));
        assertFalse(fired("portal_activated", p));
    }

    @Test
    void playerInPortalLandsAtChipiSpawnOneHigherWithoutFloor() {
        class_3218 chipi = chipi(), ow = overworld();
        class_2338 under = pos(5, 89, 6);
        class_2680 floor = chipi.method_8320(under);
        ow.method_8652(pos(1300, 64, 1300), PORTAL.method_9564(), 3);
        class_3222 p = player(ow, 1300, 64, 1300);
        tick(1);
        assertSame(chipi, p.method_37908());
        // 5.5, 90, 6.5 is the centre of the block above under at (5, 89, 6).
        assertEquals(5.5, p.method_23317());
        assertEquals(90, p.method_23318());
        assertEquals(6.5, p.method_23321());
        chipi.method_8652(under, class_2246.field_10124.method_9564(), 3);
        // The try/finally puts the floor back and moves the player off the portal, so the shared
        // chipi world stays as other tests expect.
        try {
            p.method_48105(ow, 1300.5, 64, 1300.5, Set.of(), 0, 0);
            tick(1);
            assertEquals(91, p.method_23318());
        } finally {
            chipi.method_8652(under, floor, 3);
            p.method_48105(ow, 1310.5, 64, 1310.5, Set.of(), 0, 0);
        }
        assertEquals(0, PORTAL.method_9594(PORTAL.method_9564(), p, ow, pos(1300, 64, 1300)));
    }

    @Test
    void playerBelowY50InChipiReturnsToSpawn() {
        class_3222 low = player(chipi(), 5, 40, 6), edge = player(chipi(), 1000, 50, -1000);
        tick(1);
        assertEquals(90, low.method_23318());
        assertEquals(50, edge.method_23318());
        low.method_48105(overworld(), 1320.5, 64, 1320.5, Set.of(), 0, 0);
        edge.method_48105(overworld(), 1321.5, 64, 1321.5, Set.of(), 0, 0);
    }
}
