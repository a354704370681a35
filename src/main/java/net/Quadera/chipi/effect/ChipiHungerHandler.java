/*
 * Registers an end-of-server-tick listener that sets the method_7344 value to zero for every
 * online player who has ModEffects.CHIPI_BLESSING.
 */
package net.Quadera.chipi.effect;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class ChipiHungerHandler {

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(
                ChipiHungerHandler::onServerTick
        );
    }

    private static void onServerTick(MinecraftServer server) {

        for (class_3222 player :
                server.method_3760().method_14571()) {

            // Only affects Chipi-blessed players
            if (!player.method_6059(ModEffects.CHIPI_BLESSING)) {
                continue;
            }

            // This runs every tick, so any value restored in between is cleared again by the end
            // of the tick.
            player.method_7344().method_35218(0.0F);
        }
    }
}
