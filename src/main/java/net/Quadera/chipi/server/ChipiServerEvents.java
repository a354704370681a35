/*
 * Wires server-side behaviour into Fabric events from register(): an overworld ore feature, a
 * player-on-player use handler, aura ticks for every player, a low-height teleport in the Chipi
 * dimension and one-time spawn setup when that dimension loads. SERVER is stored on server start
 * and read by getChipiWorld, which returns null before then.
 */
package net.Quadera.chipi.server;

import net.Quadera.chipi.SpawnPlacedState;
import net.Quadera.chipi.armor.ProtectionAuraHandler;
import net.Quadera.chipi.block.ChipperPortalBlock;
import net.Quadera.chipi.item.ModItems;
import net.Quadera.chipi.world.gen.ChipiDungeonGenerator;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

public final class ChipiServerEvents {
    public static final class_5321<class_1937> CHIPI_DIMENSION_KEY =
            class_5321.method_29179(class_7924.field_41223, new class_2960("chipi", "chipi_dimension"));

    private static final class_2960 SPAWN_STRUCTURE =
            new class_2960("chipi", "spawn");

    private static MinecraftServer SERVER;

    private ChipiServerEvents() {}

    public static void register() {
        // Chipper ore generation
        BiomeModifications.addFeature(
                BiomeSelectors.foundInOverworld(),
                class_2893.class_2895.field_13176,
                class_5321.method_29179(class_7924.field_41245, new class_2960("chipi", "chipper_ore"))
        );

        // Player milking
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // When world.method_8608() is true the handler returns field_5811, so the stack
            // change, milk and sound happen only when it is false.
            if (world.method_8608()) {
                return class_1269.field_5811;
            }
            if (entity instanceof class_1657 target) {
                // Using it on oneself returns field_5814, unlike the field_5811 given for
                // non-player entities or a wrong held item.
                if (target == player) {
                    return class_1269.field_5814;
                }

                class_1799 stack = player.method_5998(hand);
                if (!stack.method_31574(class_1802.field_8550)) {
                    return class_1269.field_5811;
                }

                // One item is taken from the held stack before the milk is made; if method_7394
                // cannot fit the milk, it goes to method_7328 instead.
                stack.method_7934(1);
                class_1799 milk = new class_1799(ModItems.PLAYER_MILK);
                if (!player.method_31548().method_7394(milk)) {
                    player.method_7328(milk, false);
                }

                world.method_8396(null, player.method_24515(),
                        class_3417.field_14691, class_3419.field_15248,
                        1.0f, 1.1f);
                return class_1269.field_5812;
            }
            return class_1269.field_5811;
        });

        ServerLifecycleEvents.SERVER_STARTED.register(server -> SERVER = server);

        // Tick protection auras for every player
        ServerTickEvents.END_SERVER_TICK.register(ChipiServerEvents::tickPlayers);

        // Void failsafe and spawn setup for the Chipi dimension
        ServerTickEvents.END_WORLD_TICK.register(ChipiServerEvents::handleVoidFailsafe);
        ServerWorldEvents.LOAD.register(ChipiServerEvents::onWorldLoad);
    }

    private static void tickPlayers(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {
            ProtectionAuraHandler.tick(player);
        }
    }

    private static void handleVoidFailsafe(class_3218 world) {
        if (!world.method_27983().equals(CHIPI_DIMENSION_KEY)) {
            return;
        }
        for (class_1657 player : world.method_18456()) {
            // Checked on every tick of the Chipi world: a player at height 49 is sent to the Chipi
            // spawn, one at 50 is not.
            if (player.method_31478() < 50) {
                ChipperPortalBlock.teleportToChipiSpawn(world, player);
            }
        }
    }

    private static void onWorldLoad(MinecraftServer server, class_3218 world) {
        if (!world.method_27983().equals(CHIPI_DIMENSION_KEY)) {
            return;
        }

        // The time value and the rule field_19396 are applied on every load of the Chipi world,
        // before the placed check, so they apply even after the spawn exists.
        world.method_29199(18000L);
        world.method_8450().method_20746(class_1928.field_19396).method_20758(false, server);

        // The state saved under "chipi_spawn" is loaded with fromNbt or created fresh, and its
        // placed flag limits structure placement to once per save.
        SpawnPlacedState state = world.method_17983().method_17924(
                SpawnPlacedState::fromNbt,
                SpawnPlacedState::new,
                "chipi_spawn"
        );

        if (state.placed) {
            return;
        }

        class_3499 template = world.method_14183()
                .method_15094(SPAWN_STRUCTURE)
                .orElse(null);
        // A missing template returns before placed is set, so the next load of the dimension tries
        // again.
        if (template == null) {
            return;
        }

        class_2338 spawn = new class_2338(0, 80, 0);
        // spawn is passed for both position arguments with flag 2; the world spawn then comes from
        // spawn.method_10084(), and the dungeon is laid out from the same origin.
        template.method_15172(world, spawn, spawn, new class_3492(), world.method_8409(), 2);
        world.method_8554(spawn.method_10084(), 0.0f);
        ChipiDungeonGenerator.generateInitialLayout(world, spawn);

        // placed is set only after placement and dungeon generation finish, and method_80 is then
        // called on the state; if either step throws, the next load repeats the setup.
        state.placed = true;
        state.method_80();
    }

    public static class_3218 getChipiWorld() {
        return SERVER == null ? null : SERVER.method_3847(CHIPI_DIMENSION_KEY);
    }
}
