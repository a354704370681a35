/*
 * Adds two server-side rules for players under ModEffects.CHIPI_BLESSING. At the end of each
 * server tick, their method_7344 value is set to zero. A damage filter also vetoes damage that
 * matches class_8111.field_42345 for them. Both rules check for the same effect, so removing the
 * effect ends both at once.
 */
package net.Quadera.chipi.effect;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1282;
import net.minecraft.class_3222;
import net.minecraft.class_8111;
import net.minecraft.server.MinecraftServer;

public class ChipiBlessingEvents {

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(
                ChipiBlessingEvents::onServerTick
        );

        // Fabric cancels the damage when this listener returns false. The negation therefore
        // allows all damage except for blessed players for whom cancelFallDamage returns true, and
        // entities that are not players always pass.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) ->
                !(entity instanceof class_3222 player && cancelFallDamage(player, source)));
    }

    private static void onServerTick(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {

            // Only care if they have Chipi's Blessing
            if (!player.method_6059(ModEffects.CHIPI_BLESSING)) {
                continue;
            }

            // Blessed players keep no saturation
            player.method_7344().method_35218(0.0F);
        }
    }

    /* =====================================================
       FALL DAMAGE PREVENTION
       ===================================================== */

    /**
     * Returns true when fall damage should be cancelled for a blessed player.
     */
    public static boolean cancelFallDamage(class_3222 player, class_1282 source) {
        // Both conditions are required: a blessed player still takes every other kind of damage,
        // and this damage type still hurts players without the blessing.
        return source.method_49708(class_8111.field_42345)
                && player.method_6059(ModEffects.CHIPI_BLESSING);
    }
}
