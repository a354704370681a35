// Stand-in for Minecraft's AbstractClientPlayerEntity (class_742); skins are only remembered, never fetched; not the game's code.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class class_742 extends class_1657 {
    public static final Map<String, class_2960> LOADED_SKINS = new HashMap<>();

    public class_742(class_1937 world, GameProfile profile) { super(world, class_2338.field_10980, 0.0F, profile); }
    /**
     * Minecraft hashes the name for this id; this stub only lowercases it.
     */
    public static class_2960 method_3124(String playerName) { return new class_2960("minecraft", "skins/" + playerName.toLowerCase(Locale.ROOT)); }
    public static void method_3120(class_2960 id, String playerName) { LOADED_SKINS.put(playerName, id); }
}
