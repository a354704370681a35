// Stand-in for Fabric Loader's entrypoint loading: reads fabric.mod.json from the classpath and runs its entrypoints once.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public final class ModLoader {
    private static final Set<String> RAN = new HashSet<>();

    public static synchronized void run(String key) {
        if (!RAN.add(key)) return;
        try {
            for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (InputStreamReader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject eps = JsonParser.parseReader(r).getAsJsonObject().getAsJsonObject("entrypoints");
                    if (eps == null || !eps.has(key)) continue;
                    for (JsonElement e : eps.getAsJsonArray(key)) {
                        // Takes each entry as a plain class name; Fabric Loader also accepts
                        // entries written as objects with an adapter and value, and field or
                        // method references after ::.
                        Object o = Class.forName(e.getAsString()).getDeclaredConstructor().newInstance();
                        if (o instanceof ModInitializer m) m.onInitialize();
                        if (o instanceof ClientModInitializer c) c.onInitializeClient();
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not load mod entrypoints '" + key + "'", e);
        }
    }
}
