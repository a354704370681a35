/*
 * Drives ModEffects.PREGNANT on fresh players by setting its remaining ticks directly, through
 * pregnant or method_6092, and ticking the shared server. The tests then read speed, the nag
 * messages beginning "Your knees", the jump result and the birth of a PlayerJrEntity.
 */
package net.Quadera.chipi;

import static net.Quadera.chipi.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import net.Quadera.chipi.effect.ModEffects;
import net.Quadera.chipi.entity.PlayerJrEntity;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Pregnancy slows, nags, clamps jumps and ends in a birth. */
class PregnancyTest {
    private static class_3222 pregnant(int x, int remaining) {
        class_3222 p = player(overworld(), x, 100, 5200);
        p.method_6092(new class_1293(ModEffects.PREGNANT, remaining, 0));
        return p;
    }

    private static double speed(class_3222 p) {
        return p.method_26825(class_5134.field_23719);
    }

    private static long nags(class_3222 p) {
        return p.messages.stream().filter(m -> m.startsWith("Your knees")).count();
    }

    @Test
    void speedFallsWithProgressMessagesEvery400TicksAndRecoversOnRemoval() {
        class_3222 p = pregnant(5200, 12000);
        tick(1);
        assertEquals(0.1, speed(p), 1e-6);
        // One tick after resetting to 6001 about half of the 12000 term is gone, and the expected
        // speed is 0.1 × (1 − 0.45) = 0.055.
        p.method_6092(new class_1293(ModEffects.PREGNANT, 6001, 0));
        tick(1);
        assertEquals(0.1 * (1 - 0.45), speed(p), 1e-4);
        p.method_6092(new class_1293(ModEffects.PREGNANT, 801, 0));
        long n = nags(p);
        // The first nag comes on the second tick after the reset to 801, the next 400 ticks later:
        // none in the following 399 ticks, one on the 400th.
        tick(1);
        assertEquals(n, nags(p));
        tick(1);
        assertEquals(n + 1, nags(p));
        tick(399);
        assertEquals(n + 1, nags(p));
        tick(1);
        assertEquals(n + 2, nags(p));
        p.method_6016(ModEffects.PREGNANT);
        assertEquals(0.1, speed(p), 1e-6);
    }

    @Test
    void birthEndsEffectAndSlowdownAndPutsJrBesideTheTeller() {
        class_3222 p = pregnant(5204, 3);
        String name = p.method_7334().getName();
        tick(2);
        assertTrue(speed(p) < 0.02);
        tick(1);
        assertFalse(p.method_6059(ModEffects.PREGNANT));
        assertEquals(0.1, speed(p), 1e-6);
        // TestHost gives every player a unique name, so matching getDadName to this player finds
        // only this birth.
        PlayerJrEntity jr = (PlayerJrEntity) overworld().getEntities().stream()
                .filter(e -> e instanceof PlayerJrEntity j && j.getDadName().equals(name)).findFirst().orElseThrow();
        jr.method_31472();
        assertEquals(name + " jr.", jr.method_5477().getString());
        // The Jr. is expected at zero distance from the teller.
        assertEquals(0, jr.method_19538().method_1025(p.method_19538()), 1e-6);
        assertTrue(p.messages.get(p.messages.size() - 1).contains(name + " jr."));
    }

    @Test
    void jumpHalvesAtMidTermAndStopsNearTheEnd() {
        class_3222 p = pregnant(5208, 6000);
        p.method_6043();
        // At 6000 ticks left the jump gives 0.21, half the 0.42 seen once the effect is gone; at
        // 100 left it gives 0.
        assertEquals(0.21, p.method_18798().field_1351, 1e-6);
        p.method_6092(new class_1293(ModEffects.PREGNANT, 100, 0));
        p.method_18800(0, 0, 0);
        p.method_6043();
        assertEquals(0, p.method_18798().field_1351);
        p.method_6016(ModEffects.PREGNANT);
        p.method_6043();
        assertEquals(0.42, p.method_18798().field_1351, 1e-6);
        p.method_18800(0, 0, 0);
    }
}
