// Stand-in for Minecraft's MinecraftServer: loads the mod, its worlds and damage types, runs commands as the console and ticks; not the game's code.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import java.io.IOException;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.fabricmc.loader.impl.ModLoader;
import net.minecraft.*;

public class MinecraftServer implements class_2165 {
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final class_3324 playerManager = new class_3324();
    private final class_5455 registries = new class_5455();
    private final class_1928 gameRules = new class_1928();
    private final class_3485 structureTemplates = new class_3485();
    private class_2170 commandManager;
    public final List<String> log = new ArrayList<>();

    public void start() {
        ModLoader.run("main");
        class_2378<class_8110> damageTypes = new class_2378<>(class_7924.field_42534);
        // Only fall is added by hand; the game has every vanilla damage type, and pack entries
        // keep only message_id.
        class_2378.method_10230(damageTypes, new class_2960("fall"), new class_8110("fall"));
        readData("damage_type").forEach((id, json) -> class_2378.method_10230(damageTypes, id, new class_8110(json.get("message_id").getAsString())));
        registries.add(damageTypes, class_7924.field_42534);
        commandManager = new class_2170(class_2170.class_5364.field_25421, new class_7157());
        // The game also creates the nether and the end; only the overworld and pack dimensions
        // exist here.
        worlds.put(class_1937.field_25179, new class_3218(this, class_1937.field_25179));
        for (class_2960 id : readData("dimension").keySet()) {
            class_5321<class_1937> key = class_5321.method_29179(class_7924.field_41223, id);
            worlds.put(key, new class_3218(this, key));
        }
        for (class_3218 world : worlds.values()) ServerWorldEvents.LOAD.invoker().onWorldLoad(this, world);
        // SERVER_STARTING, fired by Fabric before worlds load, is not fired here.
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this);
    }

    public class_3222 join(String name) {
        class_3218 overworld = method_30002();
        class_3222 player = new class_3222(this, overworld, new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name));
        playerManager.method_14571().add(player);
        overworld.method_8649(player);
        return player;
    }

    public void tick() {
        for (class_3218 world : worlds.values()) world.tick();
        // Fabric's START_SERVER_TICK is not fired around this loop.
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    public class_3324 method_3760() { return playerManager; }
    public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }
    public class_3218 method_30002() { return worlds.get(class_1937.field_25179); }
    public class_5455 method_30611() { return registries; }
    public class_1928 method_3767() { return gameRules; }
    public class_2170 method_3734() { return commandManager; }
    public class_3485 getStructureTemplateManager() { return structureTemplates; }
    public class_2168 method_3739() { class_3218 w = method_30002(); return new class_2168(this, class_243.method_24953(w.method_43126()), w, 4, this, null); }
    @Override public void method_43496(class_2561 message) { log.add(message.getString()); System.out.println(message.getString()); }

    private static Map<class_2960, JsonObject> readData(String kind) {
        Map<class_2960, JsonObject> out = new LinkedHashMap<>();
        try {
            for (URL url : Collections.list(MinecraftServer.class.getClassLoader().getResources("data"))) {
                if (!url.getProtocol().equals("file")) continue;
                Path root = Paths.get(url.toURI());
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : (Iterable<Path>) files::iterator) {
                        Path rel = root.relativize(file);
                        String name = rel.getFileName().toString();
                        // Only directory resources and files directly in data/<namespace>/<kind>/
                        // are read; the game also reads packed archives and nested paths.
                        if (rel.getNameCount() != 3 || !rel.getName(1).toString().equals(kind) || !name.endsWith(".json")) continue;
                        try (Reader r = Files.newBufferedReader(file)) {
                            out.put(new class_2960(rel.getName(0).toString(), name.substring(0, name.length() - 5)), JsonParser.parseReader(r).getAsJsonObject());
                        }
                    }
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("Could not read data/*/" + kind, e);
        }
        return out;
    }
}
