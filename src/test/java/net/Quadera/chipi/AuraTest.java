/*
 * Checks the Chipper armor aura through whole server ticks: players are put in the Chipi dimension
 * or the overworld wearing the full set, their tracked CHIPI_ENERGY is read back after
 * TestHost.tick, and their armor, messages and HUD drawing are asserted. wear records each dressed
 * player so unequip can strip them after every test, and the static counter n keeps players apart
 * across all tests of the class.
 */
package net.Quadera.chipi;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.Quadera.chipi.entity.ModEntities;
import net.Quadera.chipi.item.ModItems;
import net.Quadera.chipi.util.ChipiTrackedData;
import net.minecraft.*;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The Chipper armor aura, its tracked energy and its HUD bar. */
class AuraTest {
    /**
     * Ordered by armor slot, boots in 0 up to helmet in 3, so slot 3 is the helmet the tests
     * remove or wear down.
     */
    private static final class_1792[] SET = {ModItems.CHIPPER_BOOTS, ModItems.CHIPPER_LEGGINGS, ModItems.CHIPPER_CHESTPLATE, ModItems.CHIPPER_HELMET};
    private final List<class_1657> worn = new java.util.ArrayList<>();
    /**
     * Static, so spacing keeps growing across tests and no two players share a spot.
     */
    private static int n;

    private List<class_1799> wear(class_1657 p) {
        List<class_1799> armor = p.method_31548().field_7548;
        for (int i = 0; i < 4; i++) armor.set(i, new class_1799(SET[i]));
        worn.add(p);
        return armor;
    }

    private class_3222 at(class_3218 world, class_2680 feet) {
        // Chipi players start at z -2990 and overworld ones at 7010, each call 10 further on: with
        // n at 0 then 1, a Chipi player lands at z -2990 and the next, in the overworld, at 7020.
        class_3222 p = TestHost.player(world, 7000, 100, (world == TestHost.chipi() ? -2990 : 7010) + 10 * n++);
        // The optional block is set at the player's own block position before any tick runs.
        if (feet != null) world.method_8652(p.method_24515(), feet, 3);
        wear(p);
        return p;
    }

    private static float energy(class_1657 p) {
        return p.method_5841().method_12789(ChipiTrackedData.CHIPI_ENERGY);
    }

    @AfterEach
    void unequip() {
        // Players stay in the shared worlds after the test, so their sets are emptied to keep them
        // from draining or warning during later tests' ticks.
        worn.forEach(p -> java.util.Collections.fill(p.method_31548().field_7548, class_1799.field_8037));
    }

    @Test
    void newPlayerTracksFullEnergyAndUntrackedKeyReadsNull() {
        // A fresh player starts at full energy 1.0, while a Mep, which doesn't track CHIPI_ENERGY,
        // reads null rather than a default.
        assertEquals(1.0F, energy(TestHost.player(TestHost.overworld(), 7500, 100, 7500)));
        assertNull(ModEntities.MEP.method_5883(TestHost.overworld()).method_5841().method_12789(ChipiTrackedData.CHIPI_ENERGY));
    }

    @Test
    void fullSetDrainsAndWearsInChipi() {
        class_3222 p = at(TestHost.chipi(), null), partial = at(TestHost.chipi(), null);
        // Removing the helmet leaves partial with three pieces, the control that must neither
        // drain nor wear.
        partial.method_31548().field_7548.set(3, class_1799.field_8037);
        TestHost.tick(1);
        float e = energy(p);
        assertTrue(e < 1.0F);
        // Each of the four pieces now reads 1 from method_7919, the wear the test name refers to.
        p.method_31548().field_7548.forEach(s -> assertEquals(1, s.method_7919()));
        TestHost.tick(1);
        // Energy keeps falling on the second tick, and draining alone sends no message.
        assertTrue(energy(p) < e);
        assertTrue(p.messages.isEmpty());
        assertEquals(1.0F, energy(partial));
        partial.method_31548().field_7548.forEach(s -> assertEquals(0, s.method_7919()));
    }

    @Test
    void rechargesOnWaterloggedStairOrSlabOrInOverworld() {
        class_2680 stair = class_2246.field_28896.method_9564(), slab = class_2246.field_28897.method_9564();
        List<class_3222> up = List.of(at(TestHost.chipi(), stair.method_11657(class_2741.field_12508, true)),
                at(TestHost.chipi(), slab.method_11657(class_2741.field_12508, true)), at(TestHost.overworld(), null));
        class_3222 dry = at(TestHost.chipi(), slab);
        // Everyone starts at half so a gain or a loss shows after a single tick.
        up.forEach(p -> p.method_5841().method_12778(ChipiTrackedData.CHIPI_ENERGY, 0.5F));
        dry.method_5841().method_12778(ChipiTrackedData.CHIPI_ENERGY, 0.5F);
        TestHost.tick(1);
        up.forEach(p -> assertTrue(energy(p) > 0.5F));
        // The same slab without water still drains in Chipi, so the water is what makes the
        // difference there.
        assertTrue(energy(dry) < 0.5F);
    }

    @Test
    void brokenPieceCollapsesAuraAndCrossing10PercentWarns() {
        class_3222 broken = at(TestHost.chipi(), null), worn = at(TestHost.chipi(), null);
        // Helmet values 999 and 890 set through method_7974 give one player whose helmet breaks
        // this tick, collapsing the aura, and one who only gets the warning.
        broken.method_31548().field_7548.get(3).method_7974(999);
        worn.method_31548().field_7548.get(3).method_7974(890);
        TestHost.tick(1);
        assertEquals(0.0F, energy(broken));
        assertTrue(broken.method_31548().field_7548.get(3).method_7960());
        assertEquals(301, broken.method_31548().field_7548.get(0).method_7919());
        assertEquals(1, broken.messages.size());
        assertTrue(broken.messages.get(0).contains("[AURA COLLAPSE]"));
        assertEquals(1, worn.messages.size());
        assertTrue(worn.messages.get(0).contains("[AURA WARNING]"));
    }

    @Test
    void hudDrawsBarAndPercentOnlyForFullVisibleSet() {
        // Building the client on the overworld gives a client player in field_1724 to dress and a
        // HUD to render.
        class_310 client = new class_310(TestHost.overworld());
        List<class_1799> armor = wear(client.field_1724);
        class_332 hud = new class_332();
        client.renderHud(hud, 0);
        // Looks for a fill whose edges lie 81 apart and whose fifth value, top byte masked off,
        // equals 0xFF8000; full energy prints exactly 100%.
        assertTrue(hud.fills.stream().anyMatch(f -> f[2] - f[0] == 81 && (f[4] & 0xFFFFFF) == 0xFF8000));
        assertEquals(List.of("100%"), hud.texts);
        class_332 hidden = new class_332(), partial = new class_332();
        // With field_1842 set nothing is drawn; it is cleared again so the partial render checks
        // only the missing boots.
        client.field_1690.field_1842 = true;
        client.renderHud(hidden, 0);
        client.field_1690.field_1842 = false;
        armor.set(0, class_1799.field_8037);
        client.renderHud(partial, 0);
        assertTrue(hidden.fills.isEmpty() && hidden.texts.isEmpty() && partial.fills.isEmpty() && partial.texts.isEmpty());
    }
}
