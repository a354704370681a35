/*
 * Checks PlayerJrEntity against a dad player in the shared overworld: jr spawns one at an offset
 * from its dad and records it for removal after each test. Flying is read through method_5740 and
 * mode switches through the dad's messages as says formats them; tick counts on the shared server
 * pin when flight starts and ends, including across an NBT save and load.
 */
package net.Quadera.chipi;

import static org.junit.jupiter.api.Assertions.*;

import net.Quadera.chipi.client.entity.PlayerJrRenderer;
import net.Quadera.chipi.entity.ModEntities;
import net.Quadera.chipi.entity.PlayerJrEntity;
import net.minecraft.*;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Player Jr. follows, flies, lands, saves and renders. */
class PlayerJrTest {
    private final java.util.List<PlayerJrEntity> jrs = new java.util.ArrayList<>();

    private PlayerJrEntity jr(class_3222 dad, double dx, double dy, double dz) {
        PlayerJrEntity jr = ModEntities.PLAYER_JR.method_5883(TestHost.overworld());
        jr.setDad(dad);
        return add(jr, dad.method_23317() + dx, dad.method_23318() + dy, dad.method_23321() + dz);
    }

    private PlayerJrEntity add(PlayerJrEntity jr, double x, double y, double z) {
        jr.method_5814(x, y, z);
        TestHost.overworld().method_8649(jr);
        jrs.add(jr);
        return jr;
    }

    /**
     * The line a jr sends its dad on a mode switch: Creative when it takes off, Survival when it
     * lands.
     */
    private static String says(class_3222 dad, String mode) {
        return dad.method_7334().getName() + " jr. switched to Game Mode " + mode;
    }

    @AfterEach
    void discard() {
        jrs.forEach(class_1297::method_31472);
    }

    @Test
    void walksAfterDadThenFliesWhenStuckFor40Ticks() {
        class_3222 dad = TestHost.player(TestHost.overworld(), 7010, 100, 7000);
        PlayerJrEntity jr = jr(dad, -10, 0, 0);
        TestHost.tick(1);
        // After one tick the navigation target is exactly the dad's position, squared distance 0.
        assertEquals(0, dad.method_19538().method_1025(jr.method_5942().target));
        // The jr stays grounded through tick 40, takes off on tick 41 and sends Creative once.
        TestHost.tick(39);
        assertFalse(jr.method_5740());
        assertTrue(dad.messages.isEmpty());
        TestHost.tick(1);
        assertTrue(jr.method_5740());
        assertEquals(java.util.List.of(says(dad, "Creative")), dad.messages);
        // In flight a fall of 20 is refused and health stays at 10.
        assertFalse(jr.method_5747(20, 1, new class_1282(TestHost.overworld().method_30349().method_30530(class_7924.field_42534).method_40290(class_8111.field_42345))));
        assertEquals(10, jr.method_6032());
    }

    @Test
    void fliesWhenDadOver50AwayOrOver6Above() {
        class_3222 dad = TestHost.player(TestHost.overworld(), 7100, 100, 7100);
        // 51 across, or 3 across and 7 below, take off; 49 across, 1 across and 7 below, or 3
        // across and 5 below stay grounded after one tick.
        PlayerJrEntity far = jr(dad, 51, 0, 0), near = jr(dad, 49, 0, 0), below = jr(dad, 3, -7, 0),
                under = jr(dad, 1, -7, 0), low = jr(dad, 3, -5, 0);
        TestHost.tick(1);
        assertTrue(far.method_5740());
        assertTrue(below.method_5740());
        assertFalse(near.method_5740() || under.method_5740() || low.method_5740());
    }

    @Test
    void landsBesideDadOnlyOverStandableFloor() {
        class_3222 dad = TestHost.player(TestHost.overworld(), 7200, 100, 7200);
        PlayerJrEntity jr = jr(dad, 60, 0, 0);
        // Spawned 60 away, it is still in flight after 200 ticks with a single message, as no
        // floor is under the dad yet.
        TestHost.tick(200);
        assertTrue(jr.method_5740());
        assertEquals(1, dad.messages.size());
        // Stone under the dad lets the jr land on the next tick within 2 blocks horizontally and
        // send Survival.
        TestHost.overworld().method_8652(TestHost.pos(7200, 99, 7200), class_2246.field_10340.method_9564(), 3);
        TestHost.tick(1);
        assertFalse(jr.method_5740());
        assertEquals(says(dad, "Survival"), dad.messages.get(1));
        assertTrue(Math.hypot(jr.method_23317() - dad.method_23317(), jr.method_23321() - dad.method_23321()) <= 2);
    }

    @Test
    void saveAndLoadKeepDadNameModeAndFlightTicks() {
        class_3222 dad = TestHost.player(TestHost.overworld(), 7300, 100, 7300);
        // With floor already under the dad, the jr flies 6 ticks before it is saved; loaded from
        // that NBT at 101.25, it keeps the dad's name, stays in flight 14 more ticks and lands on
        // the 15th.
        TestHost.overworld().method_8652(TestHost.pos(7300, 99, 7300), class_2246.field_10340.method_9564(), 3);
        PlayerJrEntity old = jr(dad, 60, 0, 0);
        TestHost.tick(6);
        class_2487 nbt = old.method_5647(new class_2487());
        old.method_31472();
        PlayerJrEntity jr = ModEntities.PLAYER_JR.method_5883(TestHost.overworld());
        jr.method_5651(nbt);
        add(jr, dad.method_23317(), 101.25, dad.method_23321());
        assertEquals(dad.method_7334().getName() + " jr.", jr.method_5477().getString());
        assertTrue(jr.method_5740());
        TestHost.tick(14);
        assertTrue(jr.method_5740());
        TestHost.tick(1);
        assertFalse(jr.method_5740());
        assertEquals(says(dad, "Survival"), dad.messages.get(1));
    }

    @Test
    void rendererDrawsHalfScaleWithDadSkinOrDefault() {
        class_3222 dad = TestHost.player(TestHost.overworld(), 7400, 100, 7400);
        PlayerJrRenderer renderer = new PlayerJrRenderer(new class_5617.class_5618());
        class_4587 matrices = new class_4587();
        // Rendering once scales by half on each axis; the texture is the skin id built from the
        // dad's name, or the default when no dad is set.
        renderer.method_3936(jr(dad, 0, 0, 0), 0, 0, matrices, null, 0);
        assertArrayEquals(new float[] {0.5F, 0.5F, 0.5F}, matrices.scale);
        assertEquals(class_742.method_3124(dad.method_7334().getName()), renderer.method_3931(jrs.get(0)));
        assertEquals(class_1068.method_4649(), renderer.method_3931(ModEntities.PLAYER_JR.method_5883(TestHost.overworld())));
    }
}
