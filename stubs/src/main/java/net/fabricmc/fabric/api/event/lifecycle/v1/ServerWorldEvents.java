// Stand-in for Fabric API's ServerWorldEvents; not the real library.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

public final class ServerWorldEvents {
    public static final Event<Load> LOAD = EventFactory.createArrayBacked(Load.class, ls -> (server, world) -> { for (Load l : ls) l.onWorldLoad(server, world); });

    public interface Load { void onWorldLoad(MinecraftServer server, class_3218 world); }
}
