/*
 * Runs /chp and /csp through the server's dispatcher as the console and judges them by the
 * returned value, the placed blocks and the last line of TestHost.SERVER.log. Expected coordinates
 * are traced from each piece's origin offset.
 */
package net.Quadera.chipi;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.suggestion.Suggestion;
import java.util.List;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2382;
import net.minecraft.class_2633;
import net.minecraft.class_2776;
import net.minecraft.class_3218;
import org.junit.jupiter.api.Test;

/** /chp and /csp, run as the console. */
class CommandsTest {
    /**
     * Returns the command's result: 1 on success, 0 for the rejected inputs below.
     */
    private static int run(String line) {
        return TestHost.SERVER.method_3734().method_44252(TestHost.SERVER.method_3739(), line);
    }

    private static String lastLog() {
        List<String> log = TestHost.SERVER.log;
        // Reads only the newest log line, so each check must directly follow the run it is about.
        return log.get(log.size() - 1);
    }

    @Test
    void chpPlacesTheRoomFloorAndAConfiguredStructureBlock() {
        class_3218 world = TestHost.overworld();
        assertEquals(1, run("chp room_base 0 89 0 true"));
        // At 0 89 0 room_base's origin is -9 88 -8, and its floor spans 17 by 17 blocks one below
        // the placement height, x -9 to 7 and z -8 to 8; only the origin corner is skipped because
        // the marker sits there.
        for (class_2338 p : class_2338.method_20437(new class_2338(-9, 88, -8), new class_2338(7, 88, 8))) {
            if (!p.equals(new class_2338(-9, 88, -8))) assertTrue(world.method_8320(p).method_27852(class_2246.field_23874), p.toString());
        }
        // x 8 and z 9 lie one past the floor's far edges and stay empty.
        assertTrue(world.method_8320(new class_2338(8, 88, 0)).method_26215());
        assertTrue(world.method_8320(new class_2338(0, 88, 9)).method_26215());
        class_2633 marker = (class_2633) world.method_8321(new class_2338(-9, 88, -8));
        assertEquals(class_2776.field_12695, marker.method_11374());
        assertEquals("chipi:room_base", marker.method_11362());
        // The marker covers the same 17 by 1 by 17 box as the floor.
        assertEquals(new class_2382(17, 1, 17), marker.method_11349());
        assertEquals("Placed structure 'room_base' with structure block", lastLog());
    }

    @Test
    void chpRejectsNonOperatorsAndUnknownNamesAndSuggestsTheKnownOnes() {
        // Lowered with method_9206(0), the source can't even parse chp, so the dispatcher logs an
        // unknown command.
        assertEquals(0, TestHost.SERVER.method_3734().method_44252(TestHost.SERVER.method_3739().method_9206(0), "chp room_base 0 -1 0"));
        assertTrue(lastLog().startsWith("Unknown or incomplete command"));
        assertEquals(0, run("chp nosuch 0 0 0"));
        assertEquals("Unknown structure: nosuch", lastLog());
        // Neither rejected run placed anything at 0 -1 0.
        assertTrue(TestHost.overworld().method_8320(new class_2338(0, -1, 0)).method_26215());
        var dispatcher = TestHost.SERVER.method_3734().method_9235();
        List<String> names = dispatcher.getCompletionSuggestions(dispatcher.parse("chp ", TestHost.SERVER.method_3739()))
                .join().getList().stream().map(Suggestion::getText).toList();
        // Suggestions come back in ChipiStructures' insertion order.
        assertEquals(List.of("room_base", "corridor_ns", "corridor_ew"), names);
    }

    @Test
    void cspGivesTheLocalPositionFromEachPiecesOrigin() {
        // csp takes a piece, its placement point and a queried block and prints the block relative
        // to the piece's origin: 0 89 0 puts room_base's origin at -9 88 -8, giving (0, 0, 0).
        assertEquals(1, run("csp room_base 0 89 0 -9 88 -8"));
        assertEquals("localPos = (0, 0, 0)", lastLog());
        // corridor_ns at 5 89 11 starts at 3 88 11, the queried block itself.
        run("csp corridor_ns 5 89 11 3 88 11");
        assertEquals("localPos = (0, 0, 0)", lastLog());
        // corridor_ew placed at 12 89 24 has its origin at 12 88 22, so 14 88 24 is (2, 0, 2).
        run("csp corridor_ew 12 89 24 14 88 24");
        assertEquals("localPos = (2, 0, 2)", lastLog());
        assertEquals(0, run("csp nosuch 0 0 0 1 1 1"));
        assertEquals("Unknown structure: nosuch", lastLog());
    }
}
