/*
 * A portal block that has no outline shape and teleports any player touching it to a fixed spawn
 * point in the chipi dimension. Survival players cannot break it. The static helpers find that
 * dimension through the server and choose a spawn position one block higher when the default one
 * has nothing solid beneath it.
 */
package net.Quadera.chipi.block;

import java.util.EnumSet;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2709;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class ChipperPortalBlock extends class_2248 {

    /**
     * Fixed arrival point in the chipi dimension, used as-is or raised by one block in
     * resolveSafeSpawn.
     */
    private static final class_2338 DEFAULT_SPAWN = new class_2338(5, 90, 6);
    private static final class_2960 CHIPI_DIM_ID =
            new class_2960("chipi", "chipi_dimension");

    public ChipperPortalBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world,
                                 class_2338 pos, class_3726 ctx) {
        // The empty shape leaves no box to target or outline.
        return class_259.method_1073();
    }

    @Override
    public void method_9548(class_2680 state, class_1937 world,
                            class_2338 pos, class_1297 entity) {
        // Teleports only on the server. If the chipi dimension is not loaded, getChipiWorld gives
        // null and touching does nothing.
        if (world.field_9236) return;
        if (entity instanceof class_1657 player) {
            class_3218 chipiWorld = getChipiWorld(world);
            if (chipiWorld == null) return;
            teleportToChipiSpawn(chipiWorld, player);
        }
    }

    @Override
    public float method_9594(class_2680 state, class_1657 player,
                             class_1922 world, class_2338 pos) {
        // A delta of 0 means survival players make no breaking progress, while creative players
        // keep the normal behaviour.
        return player.method_7337() ? super.method_9594(state, player, world, pos) : 0.0F;
    }

    public static void teleportToChipiSpawn(class_3218 world, class_1657 player) {
        class_2338 spawn = resolveSafeSpawn(world);

        // The 0.5 offsets centre the player on the block, and y stays at the block's floor.
        double x = spawn.method_10263() + 0.5;
        double y = spawn.method_10264();
        double z = spawn.method_10260() + 0.5;

        // Velocity and fall distance are cleared and the player is marked on ground, so built-up
        // falling speed cannot hurt them on arrival.
        player.method_18800(0, 0, 0);
        player.field_6017 = 0.0F;
        player.method_24830(true);

        // An empty flag set makes every coordinate and rotation absolute, and the current yaw and
        // pitch are passed so the player keeps facing the same way.
        player.method_48105(
                world,
                x,
                y,
                z,
                EnumSet.noneOf(class_2709.class),
                player.method_36454(),
                player.method_36455()
        );

        // reset motion again after the teleport
        player.method_18800(0, 0, 0);
        player.field_6017 = 0.0F;
        player.method_24830(true);
    }

    public static class_2338 resolveSafeSpawn(class_3218 world) {
        class_2338 spawn = DEFAULT_SPAWN;
        class_2338 below = spawn.method_10074();
        class_2680 belowState = world.method_8320(below);
        // If the block below the default point cannot support the player, spawn moves up one
        // block. For example, 5,90,6 with nothing solid at 5,89,6 becomes 5,91,6. That is checked
        // only once, with no further search.
        if (!belowState.method_26212(world, below)) {
            spawn = spawn.method_10084();
        }
        return spawn;
    }

    public static class_3218 getChipiWorld(class_1937 world) {
        // Returns null when there is no world or it has no server, such as a client world.
        if (world == null || world.method_8503() == null) return null;
        class_5321<class_1937> key = class_5321.method_29179(class_7924.field_41223, CHIPI_DIM_ID);
        return world.method_8503().method_3847(key);
    }
}
