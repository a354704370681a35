// Stand-in for Minecraft's ServerWorld (class_3218); tick() ticks its entities and fires END_WORLD_TICK; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5425 {
    private final MinecraftServer server;
    private final class_26 persistentStates = new class_26();
    private class_2338 spawnPos = new class_2338(0, 64, 0);
    private long timeOfDay;

    public class_3218(MinecraftServer server, class_5321<class_1937> key) { super(key, false); this.server = server; }

    public void tick() {
        if (method_8450().method_20746(class_1928.field_19396).method_20753()) timeOfDay++;
        for (class_1297 e : new ArrayList<>(entities)) if (!e.method_31481() && e.method_37908() == this) e.method_5773();
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(this);
    }

    @Override public MinecraftServer method_8503() { return server; }
    @Override public List<class_3222> method_18456() { return entities.stream().filter(e -> e instanceof class_3222).map(e -> (class_3222) e).toList(); }
    public class_3485 method_14183() { return server.getStructureTemplateManager(); }
    public class_26 method_17983() { return persistentStates; }
    public long method_8532() { return timeOfDay; }
    public void method_29199(long time) { timeOfDay = time; }
    /**
     * The angle is dropped here; the game's setSpawnPos stores it with the position.
     */
    public void method_8554(class_2338 pos, float angle) { spawnPos = pos; }
    public class_2338 method_43126() { return spawnPos; }
    @Override public String toString() { return "ServerLevel[" + method_27983().method_29177() + "]"; }
}
