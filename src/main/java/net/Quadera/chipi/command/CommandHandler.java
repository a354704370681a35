/*
 * Hooks the mod's three commands into Fabric's command registration event, so each dispatcher the
 * event supplies gets chp, csp and spawnjr.
 */
package net.Quadera.chipi.command;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public final class CommandHandler {

    private CommandHandler() {
    }

    public static void register() {
        CommandRegistrationCallback.EVENT.register(
                (dispatcher, registryAccess, environment) -> {
                    ChpCommand.register(dispatcher);
                    CspCommand.register(dispatcher);
                    SpawnJrCommand.register(dispatcher);
                }
        );
    }
}
