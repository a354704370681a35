package net.Quadera.chipi.entity;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1657;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3730;
import net.minecraft.class_5321;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_7924;

/**
 * Adds natural spawns of ModEntities.MEP to the chipi:void biome and gates each attempt with
 * canSpawn. register passes BiomeModifications weight 1 and group sizes 1 to 4 under
 * class_1311.field_6302, then attaches canSpawn through class_1317.method_20637. canSpawn checks
 * coordinates, the block below, a MepEntity count cap of 60, and player proximity of 150 blocks.
 * Nothing takes effect until register is called.
 */
public final class SpawnLogic {

    private static final int MAX_MEPS = 60;
    private static final int SPAWN_RADIUS = 150;

    private static final class_5321<class_1959> VOID_BIOME =
            class_5321.method_29179(class_7924.field_41236, new class_2960("chipi", "void"));

    private SpawnLogic() {}

    public static void register() {
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(VOID_BIOME),
                class_1311.field_6302,
                ModEntities.MEP,
                1,
                1,
                4
        );

        class_1317.method_20637(
                ModEntities.MEP,
                class_1317.class_1319.field_6317,
                class_2902.class_2903.field_13203,
                SpawnLogic::canSpawn
        );
    }

    private static boolean canSpawn(
            class_1299<? extends class_1308> type,
            class_5425 world,
            class_3730 reason,
            class_2338 pos,
            class_5819 random
    ) {
        // Allow only between y=87 and y=90
        int y = pos.method_10264();
        // Both bounds are inclusive, so exactly four layers, 87 through 90, pass.
        if (y < 87 || y > 90) return false;

        // Only at z >= 18
        if (pos.method_10260() < 18) return false;

        // Must be standing on end stone
        class_2680 below = world.method_8320(pos.method_10074());
        if (!below.method_27852(class_2246.field_23874)) return false;

        // Global cap: count existing MEPs in a 512-radius cube and enforce MAX_MEPS
        class_238 box = new class_238(
                pos.method_10263() - 512, pos.method_10264() - 512, pos.method_10260() - 512,
                pos.method_10263() + 512, pos.method_10264() + 512, pos.method_10260() + 512
        );

        // The predicate accepts every MepEntity, and the box spans 1024 blocks per axis around
        // pos; this entity query runs only after the cheaper coordinate and block checks have
        // passed.
        int mepCount = world.method_8390(MepEntity.class, box, e -> true).size();
        if (mepCount >= MAX_MEPS) return false;

        // Must be within 150 blocks of a player
        double maxSq = SPAWN_RADIUS * SPAWN_RADIUS;
        for (class_1657 player : world.method_18456()) {
            // Squared distance to the block centre at its bottom y is compared with 150 * 150 =
            // 22500, so the first player in range ends the loop.
            if (player.method_5649(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5) <= maxSq) {
                return true;
            }
        }

        // Also reached with an empty player list, so no spawn happens when no players are present.
        return false;
    }
}
