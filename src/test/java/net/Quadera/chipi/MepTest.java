/*
 * Checks MepEntity in the shared overworld, each scenario at its own far-apart coordinates, plus a
 * spare world for z below 18. mep records every Mep for discardMeps after each test; rolls
 * replaces a Mep's field_5974 so milking echoes fall on fixed ticks, and milkSounds filters the
 * world's recorded sounds.
 */
package net.Quadera.chipi;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.Quadera.chipi.client.entity.MepRenderer;
import net.Quadera.chipi.entity.MepEntity;
import net.Quadera.chipi.entity.ModEntities;
import net.Quadera.chipi.item.ModItems;
import net.minecraft.*;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The Mep's targets, attack, memory, despawn, milking with its echo, renderer. */
class MepTest {
    private final List<MepEntity> meps = new ArrayList<>();

    /**
     * Spawns at the block's center at y 64 and records the Mep for cleanup.
     */
    private MepEntity mep(class_3218 w, int x, int z) {
        MepEntity m = TestHost.spawn(ModEntities.MEP, w, x + 0.5, 64, z + 0.5);
        meps.add(m);
        return m;
    }

    @AfterEach
    void discardMeps() { meps.forEach(class_1297::method_31472); }

    // 0.5 for pitch and volume, then the echo roll, then the smallest or largest delay roll
    private static class_5819 rolls(float echo, boolean late) {
        return new class_5819() {
            // method_43057 returns these in call order, and method_43048 the lowest or highest
            // value below its bound.
            final float[] f = {0.5f, 0.5f, echo};
            int i;
            public float method_43057() { return f[i++]; }
            public int method_43048(int bound) { return late ? bound - 1 : 0; }
        };
    }

    /**
     * Only sounds recorded since index from and keyed chipi:entity.mep.milk, in play order.
     */
    private static List<class_1937.PlayedSound> milkSounds(class_1937 w, int from) {
        return w.sounds.subList(from, w.sounds.size()).stream().filter(s -> s.sound().method_14833().toString().equals("chipi:entity.mep.milk")).toList();
    }

    private static void assertEcho(class_1937.PlayedSound first, class_1937.PlayedSound echo) {
        assertEquals(first.pos(), echo.pos());
        // The echo must replay at the same spot with exactly half the first sound's pitch and
        // volume.
        assertEquals(first.pitch() / 2, echo.pitch());
        assertEquals(first.volume() / 2, echo.volume());
    }

    @Test
    void bucketGivesMilkAndSoundThenEchoAtHalf10To30TicksLaterOnlyWhenRolledAndAlive() {
        class_3218 w = TestHost.overworld();
        class_3222 p = TestHost.player(w, 3106, 64, 3110);
        p.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8550, 4));
        // 0.09 echoes and 0.1 doesn't, so the cutoff lies between them; dead rolls 0 but is killed
        // before its echo is due.
        MepEntity soon = mep(w, 3100, 3100), late = mep(w, 3104, 3100), none = mep(w, 3108, 3100), dead = mep(w, 3112, 3100);
        soon.field_5974 = rolls(0.09f, false);
        late.field_5974 = rolls(0.09f, true);
        none.field_5974 = rolls(0.1f, false);
        dead.field_5974 = rolls(0f, false);
        int from = w.sounds.size();
        // Four buckets milk four Meps, each interaction answering field_5812 and leaving four
        // MEP_MILK stacks; with no bucket left, the fifth try on soon answers field_5811.
        for (MepEntity m : meps) assertEquals(class_1269.field_5812, p.method_7287(m, class_1268.field_5808));
        assertEquals(4, p.method_31548().field_7547.stream().filter(s -> s.method_31574(ModItems.MEP_MILK)).count());
        assertEquals(class_1269.field_5811, p.method_7287(soon, class_1268.field_5808));
        List<class_1937.PlayedSound> first = milkSounds(w, from);
        assertEquals(4, first.size());
        // Killing dead before its delay ends must cancel its echo.
        dead.method_5768();
        // soon drew the smallest delay and echoes on tick 10, not 9; late drew the largest and
        // echoes on tick 30; 30 more ticks bring nothing from none or dead.
        TestHost.tick(9);
        assertEquals(4, milkSounds(w, from).size());
        TestHost.tick(1);
        assertEquals(5, milkSounds(w, from).size());
        assertEcho(first.get(0), milkSounds(w, from).get(4));
        TestHost.tick(19);
        assertEquals(5, milkSounds(w, from).size());
        TestHost.tick(1);
        assertEcho(first.get(1), milkSounds(w, from).get(5));
        TestHost.tick(30);
        assertEquals(6, milkSounds(w, from).size());
    }

    @Test
    void targetsNearbyPlayerButNotOnWaterloggedStairOrSlabNorBelowZ18() {
        class_3218 w = TestHost.overworld();
        MepEntity m = mep(w, 3300, 3300);
        class_3222 p = TestHost.player(w, 3303, 64, 3300);
        class_2338 feet = p.method_24515();
        // A waterlogged stair at the player's feet keeps the Mep from targeting; a dry stair
        // doesn't, and a waterlogged slab again does.
        w.method_8652(feet, class_2246.field_28896.method_9564().method_11657(class_2741.field_12508, true), 3);
        TestHost.tick(1);
        assertNull(m.method_5968());
        w.method_8652(feet, class_2246.field_28896.method_9564(), 3);
        TestHost.tick(1);
        assertSame(p, m.method_5968());
        w.method_8652(feet, class_2246.field_28897.method_9564().method_11657(class_2741.field_12508, true), 3);
        TestHost.tick(1);
        assertNull(m.method_5968());

        // z < 18 lies outside the shared worlds' test regions: a spare world only this test ticks
        class_3218 spare = new class_3218(TestHost.SERVER, class_5321.method_29179(class_7924.field_41223, new class_2960("chipi", "mep_test")));
        MepEntity s = mep(spare, 0, 20);
        class_3222 q = TestHost.player(spare, 0, 64, 17);
        // The spare world is ticked directly, one tick per check.
        spare.tick();
        assertNull(s.method_5968());
        // Moving the player from z 17 to 18 is all that makes it a target.
        q.method_5814(0.5, 64, 18);
        spare.tick();
        assertSame(q, s.method_5968());
    }

    @Test
    void attackDoesNothingThroughAuraAndHurtsWithout() {
        class_3218 w = TestHost.overworld();
        // The Mep stands one block from the player.
        mep(w, 3100, 3900);
        class_3222 p = TestHost.player(w, 3101, 64, 3900);
        List<class_1799> armor = p.method_31548().field_7548;
        armor.set(0, new class_1799(ModItems.CHIPPER_BOOTS));
        armor.set(1, new class_1799(ModItems.CHIPPER_LEGGINGS));
        armor.set(2, new class_1799(ModItems.CHIPPER_CHESTPLATE));
        armor.set(3, new class_1799(ModItems.CHIPPER_HELMET));
        // With all four pieces the player is untouched after 25 ticks; without the helmet, 20 more
        // ticks take health from 20 to 16, matching the Mep's 4.0 checked in LoadTest.
        TestHost.tick(25);
        assertEquals(20, p.method_6032());
        armor.set(3, class_1799.field_8037);
        TestHost.tick(20);
        assertEquals(16, p.method_6032());
    }

    @Test
    void forgetsTargetUnseenForOver100Ticks() {
        class_3218 w = TestHost.overworld();
        MepEntity m = mep(w, 3500, 3500);
        class_3222 p = TestHost.player(w, 3510, 64, 3500);
        TestHost.tick(1);
        assertSame(p, m.method_5968());
        // Stone at 3505 65 3500, between the Mep at 3500 and the player at 3510, hides the player.
        w.method_8652(TestHost.pos(3505, 65, 3500), class_2246.field_10340.method_9564(), 3);
        // The target survives 100 unseen ticks and is dropped on the 101st along with the
        // navigation target.
        TestHost.tick(100);
        assertSame(p, m.method_5968());
        TestHost.tick(1);
        assertNull(m.method_5968());
        assertNull(m.method_5942().target);
    }

    @Test
    void despawnsWhenEveryPlayerIsOver300BlocksAway() {
        class_3218 w = TestHost.overworld();
        MepEntity m = mep(w, 3900, 3900);
        // 200 blocks away the Mep stays; moving the player to z 3598 puts it 302.5 away and the
        // Mep is removed within one tick.
        class_3222 p = TestHost.player(w, 3900, 64, 3700);
        TestHost.tick(1);
        assertFalse(m.method_31481());
        p.method_5814(3900.5, 64, 3598);
        TestHost.tick(1);
        assertTrue(m.method_31481());
    }

    @Test
    void rendererUsesMepTexture() {
        MepEntity m = ModEntities.MEP.method_5883(TestHost.overworld());
        // The texture id is read from a Mep created but never added to a world.
        assertEquals("chipi:textures/entity/mep.png", new MepRenderer(new class_5617.class_5618()).method_3931(m).toString());
    }
}
