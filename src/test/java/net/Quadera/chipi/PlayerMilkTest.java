/*
 * Tests the PLAYER_MILK item from both sides: using the held item on another player produces it,
 * and drinking it applies ModEffects.PREGNANT. Each test makes fresh players at its own
 * coordinates near 5100, so drops and sounds left by other tests in the shared world don't
 * interfere. Sound checks go through lastSound, which reads the newest entry the overworld has
 * recorded.
 */
package net.Quadera.chipi;

import static net.Quadera.chipi.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import net.Quadera.chipi.effect.ModEffects;
import net.Quadera.chipi.item.ModItems;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Player milking and Player Milk. */
class PlayerMilkTest {
    private static final class_1268 HAND = class_1268.field_5808;

    /**
     * Assumes at least one sound has been recorded; on an empty list the index becomes -1 and get
     * throws.
     */
    private static String lastSound() {
        return overworld().sounds.get(overworld().sounds.size() - 1).sound().toString();
    }

    @Test
    void bucketOnAnotherPlayerGivesPlayerMilkDroppedWhenFull() {
        class_3222 milker = player(overworld(), 5100, 100, 5100), target = player(overworld(), 5102, 100, 5100);
        // Filling every element of field_7547 with NUT sets up the full case in the test name, so
        // the first milk has to appear as a dropped item.
        Collections.fill(milker.method_31548().field_7547, new class_1799(ModItems.NUT));
        milker.method_6122(HAND, new class_1799(class_1802.field_8550, 2));
        int sounds = overworld().sounds.size();
        assertEquals(class_1269.field_5812, milker.method_7287(target, HAND));
        // Only a PLAYER_MILK drop close to the milker counts, so drops elsewhere in the world are
        // not picked up.
        class_1542 drop = (class_1542) overworld().getEntities().stream()
                .filter(e -> e instanceof class_1542 i && i.method_6983().method_31574(ModItems.PLAYER_MILK) && e.method_5858(milker) < 4).findFirst().orElseThrow();
        drop.method_31472();
        // The stack started at 2, so the second use takes the last one, and this time the milk is
        // expected in the hand rather than on the ground.
        assertEquals(class_1269.field_5812, milker.method_7287(target, HAND));
        assertTrue(milker.method_5998(HAND).method_31574(ModItems.PLAYER_MILK));
        // Each of the two uses adds one sound, and the newest must be the milk sound.
        assertEquals(sounds + 2, overworld().sounds.size());
        assertEquals("minecraft:entity.cow.milk", lastSound());
    }

    @Test
    void bucketOnOneselfFailsAndOtherItemPasses() {
        class_3222 milker = player(overworld(), 5104, 100, 5100), target = player(overworld(), 5106, 100, 5100);
        milker.method_6122(HAND, new class_1799(class_1802.field_8550));
        assertEquals(class_1269.field_5814, milker.method_7287(milker, HAND));
        milker.method_6122(HAND, new class_1799(ModItems.NUT));
        assertEquals(class_1269.field_5811, milker.method_7287(target, HAND));
        assertTrue(milker.method_5998(HAND).method_31574(ModItems.NUT));
        assertFalse(milker.method_31548().field_7547.stream().anyMatch(s -> s.method_31574(ModItems.PLAYER_MILK)));
    }

    @Test
    void drinkingStartsPregnancyWithSongAndIsRefusedWhilePregnant() {
        class_3222 p = player(overworld(), 5108, 100, 5100);
        p.method_6122(HAND, new class_1799(ModItems.PLAYER_MILK));
        ModItems.PLAYER_MILK.method_7836(overworld(), p, HAND);
        // The effect is still absent after 31 ticks and appears on the 32nd, with 12000 ticks to
        // run.
        tick(31);
        assertFalse(p.method_6059(ModEffects.PREGNANT));
        tick(1);
        assertEquals(12000, p.method_6112(ModEffects.PREGNANT).method_5584());
        assertEquals("chipi:player_milk_song", lastSound());
        assertTrue(p.method_5998(HAND).method_31574(class_1802.field_8550));
        p.method_6122(HAND, new class_1799(ModItems.PLAYER_MILK));
        assertEquals(class_1269.field_5814, ModItems.PLAYER_MILK.method_7836(overworld(), p, HAND).method_5467());
        assertFalse(p.method_6115());
        assertEquals("You already feel something growing...", p.messages.get(p.messages.size() - 1));
        // Removing the effect keeps this player from counting down toward a birth while later
        // tests tick the shared server.
        p.method_6016(ModEffects.PREGNANT);
    }
}
