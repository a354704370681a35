/*
 * Checks CHIPI_BLESSING on overworld players at spread x positions, each against an unblessed
 * player: damage goes through the world's damage-type registry, and the heal and saturation checks
 * advance the shared server with tick.
 */
package net.Quadera.chipi;

import static net.Quadera.chipi.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import net.Quadera.chipi.effect.ModEffects;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Chipi's Blessing spares falls, heals and holds saturation at 0. */
class BlessingTest {
    /**
     * Looks the key up in the world's damage-type registry and wraps that entry in a damage
     * source.
     */
    private static class_1282 source(class_5321<class_8110> key) {
        return new class_1282(overworld().method_30349().method_30530(class_7924.field_42534).method_40290(key));
    }

    private static class_3222 blessed(int x) {
        class_3222 p = player(overworld(), x, 100, 5000);
        // 100 ticks of blessing outlasts the 20 ticks the heal test runs.
        p.method_6092(new class_1293(ModEffects.CHIPI_BLESSING, 100, 0));
        return p;
    }

    @Test
    void blessedPlayerTakesNoFallDamageButOtherDamageUnblessedFalls() {
        class_1282 fall = source(class_8111.field_42345);
        class_3222 p = blessed(5000), plain = player(overworld(), 5004, 100, 5000);
        // A 4-point fall is refused outright, health staying at 20, while 2 points of void_block
        // damage still land (20 to 18) and the unblessed player falls from 20 to 16.
        assertFalse(p.method_5643(fall, 4));
        assertEquals(20f, p.method_6032());
        assertTrue(p.method_5643(source(class_5321.method_29179(class_7924.field_42534, new class_2960("chipi", "void_block"))), 2));
        assertEquals(18f, p.method_6032());
        assertTrue(plain.method_5643(fall, 4));
        assertEquals(16f, plain.method_6032());
    }

    @Test
    void blessedPlayerHealsOverTicksAndKeepsNoSaturation() {
        class_3222 p = blessed(5008), plain = player(overworld(), 5012, 100, 5000);
        // From 10 health the blessed player reaches 11 after 20 ticks, within 0.01, and shows 0
        // saturation after one tick where the plain player still has 5.
        p.method_6033(10f);
        tick(1);
        assertEquals(0f, p.method_7344().method_7589());
        assertEquals(5f, plain.method_7344().method_7589());
        tick(19);
        assertEquals(11f, p.method_6032(), 0.01);
    }
}
