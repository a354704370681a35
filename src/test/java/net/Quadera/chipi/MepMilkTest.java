/*
 * Checks drinking MEP_MILK on overworld players: drink puts a fresh stack in the main hand, starts
 * the use, ticks the shared server until the drink finishes, asserts the blessing length and
 * returns what the hand then holds, which differs between survival and creative.
 */
package net.Quadera.chipi;

import static org.junit.jupiter.api.Assertions.*;

import net.Quadera.chipi.effect.ModEffects;
import net.Quadera.chipi.item.ModItems;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Drinking Mep Milk. */
class MepMilkTest {
    private static class_1799 drink(class_3222 p) {
        p.method_6122(class_1268.field_5808, new class_1799(ModItems.MEP_MILK));
        ModItems.MEP_MILK.method_7836(p.method_37908(), p, class_1268.field_5808);
        // 32 ticks let the use finish before the effect is read.
        TestHost.tick(32);
        int ticks = p.method_6112(ModEffects.CHIPI_BLESSING).method_5584();
        // The length may land anywhere from 100 to 200 ticks inclusive, so only the range is
        // asserted.
        assertTrue(ticks >= 100 && ticks <= 200, "blessing ticks " + ticks);
        return p.method_5998(class_1268.field_5808);
    }

    @Test
    void drinkingBlessesFor100To200TicksAndGivesTheBucketBack() {
        assertTrue(drink(TestHost.player(TestHost.overworld(), 3700, 64, 3100)).method_31574(class_1802.field_8550));
    }

    @Test
    void creativePlayerKeepsTheMilk() {
        class_3222 p = TestHost.player(TestHost.overworld(), 3700, 64, 3140);
        p.method_7336(class_1934.field_9220);
        assertTrue(drink(p).method_31574(ModItems.MEP_MILK));
    }
}
