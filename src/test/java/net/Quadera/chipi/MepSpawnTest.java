/*
 * Checks the Mep spawn entry and spawn rule. The biome selector must pick only chipi:void, and
 * canSpawn sets a floor one below each spot in the spare world w and asks the natural spawn check
 * with a fresh random source. Each check uses its own x so earlier floors don't count; together
 * they allow y 87 to 90, z 18 and up, the floor held in end, at most 150 blocks from a player and
 * fewer than 60 Meps.
 */
package net.Quadera.chipi;

import static org.junit.jupiter.api.Assertions.*;

import net.Quadera.chipi.entity.ModEntities;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Where and when Meps spawn. */
class MepSpawnTest {
    // z < 18 and 60 Meps would disturb the shared worlds: a spare world that nobody ticks
    private final class_3218 w = new class_3218(TestHost.SERVER, class_5321.method_29179(class_7924.field_41223, new class_2960("chipi", "mep_spawn_test")));

    /**
     * Biome registry key from a namespace and path.
     */
    private static class_5321<class_1959> biome(String ns, String path) {
        return class_5321.method_29179(class_7924.field_41236, new class_2960(ns, path));
    }

    private boolean canSpawn(int x, int y, int z, class_2248 floor) {
        // The floor goes one block below the spot where the spawn is asked for.
        w.method_8652(TestHost.pos(x, y - 1, z), floor.method_9564(), 3);
        return class_1317.method_20638(ModEntities.MEP, w, class_3730.field_16459, TestHost.pos(x, y, z), class_5819.method_43047());
    }

    @Test
    void spawnEntryAddsMepToVoidBiomeOnly() {
        var spawns = BiomeModifications.SPAWNS.stream().filter(s -> s.type() == ModEntities.MEP).toList();
        // Exactly one entry adds MEP, and only chipi:void qualifies: the vanilla void biome in the
        // same dimension and overworld plains don't.
        assertEquals(1, spawns.size());
        class_5321<class_1937> dim = TestHost.chipi().method_27983();
        assertTrue(spawns.get(0).selector().test(new BiomeSelectionContext(biome("chipi", "void"), dim)));
        assertFalse(spawns.get(0).selector().test(new BiomeSelectionContext(biome("minecraft", "the_void"), dim)));
        assertFalse(spawns.get(0).selector().test(new BiomeSelectionContext(biome("minecraft", "plains"), class_1937.field_25179)));
    }

    @Test
    void canSpawnOnlyAtY87To90FromZ18OnEndStoneNearAPlayerUnder60Meps() {
        class_2248 end = class_2246.field_23874;
        // The only player in w stands at 0 88 20; the x 150 and 151 checks measure distance from
        // it.
        TestHost.player(w, 0, 88, 20);
        assertTrue(canSpawn(0, 87, 20, end));
        assertTrue(canSpawn(2, 90, 20, end));
        assertFalse(canSpawn(4, 86, 20, end));
        assertFalse(canSpawn(6, 91, 20, end));
        assertTrue(canSpawn(8, 88, 18, end));
        assertFalse(canSpawn(10, 88, 17, end));
        assertFalse(canSpawn(12, 88, 20, class_2246.field_10340));
        assertTrue(canSpawn(150, 88, 20, end));
        assertFalse(canSpawn(151, 88, 20, end));
        // 59 Meps at z 30 still allow a spawn and the 60th blocks it; canSpawn itself adds none,
        // so only these count.
        for (int i = 0; i < 59; i++) TestHost.spawn(ModEntities.MEP, w, i, 88, 30);
        assertTrue(canSpawn(14, 88, 20, end));
        TestHost.spawn(ModEntities.MEP, w, 60, 88, 30);
        assertFalse(canSpawn(14, 88, 20, end));
    }
}
