/*
 * Checks what loading the Chipi dimension sets up: its time, a game rule, its spawn point, dungeon
 * blocks spread far apart, and the fill commands it issues, which appear in the command manager's
 * notRun list. A second LOAD event must change nothing, and the overworld gets none of it.
 */
package net.Quadera.chipi;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.minecraft.class_1928;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import org.junit.jupiter.api.Test;

/** The Chipi dimension set up on its first load. */
class DimensionTest {
    @Test
    void firstLoadSetsNightSpawnAndTheDungeon() {
        class_3218 chipi = TestHost.chipi();
        // Chipi is set to 18000, while the overworld stays at 0, checked below.
        assertEquals(18000L, chipi.method_8532());
        assertFalse(chipi.method_8450().method_20746(class_1928.field_19396).method_20753());
        assertEquals(new class_2338(0, 81, 0), chipi.method_43126());
        // 5 89 6 must be solid, and the blocks at 5 88 11, 30 89 49 and -470 88 999 show how far
        // the dungeon reaches.
        assertTrue(chipi.method_8320(new class_2338(5, 89, 6)).method_26212(chipi, new class_2338(5, 89, 6)));
        assertTrue(chipi.method_8320(new class_2338(5, 88, 11)).method_27852(class_2246.field_23874));
        assertTrue(chipi.method_8320(new class_2338(30, 89, 49)).method_27852(class_2246.field_10002));
        assertTrue(chipi.method_8320(new class_2338(-470, 88, 999)).method_27852(class_2246.field_23874));
        // Both fills are issued in chipi:chipi_dimension and checked as command text in notRun,
        // not as placed blocks.
        assertTrue(TestHost.SERVER.method_3734().notRun.contains("execute in chipi:chipi_dimension run fill 7 87 15 3 91 16 minecraft:air"));
        assertTrue(TestHost.SERVER.method_3734().notRun.contains("execute in chipi:chipi_dimension run fill 5 91 16 5 91 15 minecraft:deepslate_tiles"));
    }

    @Test
    void laterLoadsPlaceNothingAgain() {
        class_3218 chipi = TestHost.chipi();
        // A floor block is cleared first so any re-placing would show once LOAD fires again.
        class_2338 floor = new class_2338(-445, 88, 24);
        chipi.method_8652(floor, class_2246.field_10124.method_9564(), 3);
        int commands = TestHost.SERVER.method_3734().notRun.size();
        ServerWorldEvents.LOAD.invoker().onWorldLoad(TestHost.SERVER, chipi);
        assertTrue(chipi.method_8320(floor).method_26215());
        // The notRun count is unchanged, so no command was issued a second time.
        assertEquals(commands, TestHost.SERVER.method_3734().notRun.size());
    }

    @Test
    void otherWorldsAreLeftAlone() {
        // The overworld has air where Chipi has its block at 30 89 49, and its time is still 0.
        assertTrue(TestHost.overworld().method_8320(new class_2338(30, 89, 49)).method_26215());
        assertEquals(0L, TestHost.overworld().method_8532());
    }
}
