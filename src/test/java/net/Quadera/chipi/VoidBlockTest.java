/*
 * Places ModBlocks.VOID_BLOCK in the overworld and checks, after one server tick, what happens to
 * a mob, a dropped item and players that touch it. killedBy needs the entity dead and the value
 * from method_6081 to match the registry key chipi:<type>; fired checks the chipi criterion
 * recorded for a player.
 */
package net.Quadera.chipi;

import static net.Quadera.chipi.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;
import net.Quadera.chipi.block.ModBlocks;
import net.Quadera.chipi.entity.ModEntities;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** The void block kills what touches it. */
class VoidBlockTest {
    private static void voidAt(int x, int y, int z) {
        overworld().method_8652(pos(x, y, z), ModBlocks.VOID_BLOCK.method_9564(), 3);
    }

    private static boolean killedBy(class_1309 e, String type) {
        return !e.method_5805() && e.method_6081().method_49708(class_5321.method_29179(class_7924.field_42534, new class_2960("chipi", type)));
    }

    private static boolean fired(String id, class_3222 p) {
        return class_4558.TRIGGERED.contains(Map.entry(new class_2960("chipi", id), p));
    }

    @Test
    void mepTouchingItDiesAndItemIsRemoved() {
        voidAt(1500, 64, 1500);
        voidAt(1504, 64, 1500);
        // Mob and item sit inside their own void block cells at y 64, four blocks apart, so each
        // touches only its own block.
        var mep = spawn(ModEntities.MEP, overworld(), 1500.5, 64, 1500.5);
        var item = new class_1542(overworld(), 1504.5, 64, 1500.5, new class_1799(class_1802.field_8550));
        overworld().method_8649(item);
        tick(1);
        assertTrue(killedBy(mep, "void_block"));
        assertTrue(item.method_31481());
    }

    @Test
    void playerStandingOnItDiesByFireTypeWhenBurningAndFiresMatchingCriterion() {
        // Here the blocks are at y 63 and the players at y 64, so they stand on top of them.
        voidAt(1510, 63, 1510);
        voidAt(1514, 63, 1510);
        class_3222 burning = player(overworld(), 1510, 64, 1510), plain = player(overworld(), 1514, 64, 1510);
        burning.method_5639(5);
        tick(1);
        // The burning player must get only the fire variant, as death key and as criterion, and
        // the plain player only the plain ones.
        assertTrue(killedBy(burning, "void_block_fire"));
        assertTrue(fired("void_consumed_fire", burning));
        assertFalse(fired("void_consumed", burning));
        assertTrue(killedBy(plain, "void_block"));
        assertTrue(fired("void_consumed", plain));
        assertFalse(fired("void_consumed_fire", plain));
    }

    @Test
    void creativeAndSpectatorPlayersAreSpared() {
        for (class_1934 mode : new class_1934[] {class_1934.field_9220, class_1934.field_9219}) {
            int x = mode == class_1934.field_9220 ? 1520 : 1524;
            // Each mode gets its own block, so the two runs don't meet.
            voidAt(x, 63, 1520);
            class_3222 p = player(overworld(), x, 64, 1520);
            p.method_7336(mode);
            tick(1);
            assertEquals(20, p.method_6032(), mode.toString());
            assertFalse(fired("void_consumed", p));
        }
    }
}
