// Stand-in for Minecraft's ServerPlayerEntity (class_3222); not the game's code.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 implements class_2165 {
    public final MinecraftServer server;

    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) { super(world, world.method_43126(), 0.0F, profile); this.server = server; }
    /**
     * Always true; the game returns false when the player already has that mode.
     */
    public boolean method_7336(class_1934 mode) { gameMode = mode; method_31549().field_7477 = mode == class_1934.field_9220; return true; }
    @Override public void method_43496(class_2561 message) { method_7353(message, false); }
}
