// Stand-in for Minecraft's MinecraftClient (class_310); not the game's code.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.impl.ModLoader;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    private final class_1041 window = new class_1041(427, 240);

    public class_310(class_1937 world) {
        instance = this;
        field_1724 = new class_746(world, new GameProfile(UUID.randomUUID(), "Player"));
        ModLoader.run("main");
        ModLoader.run("client");
    }

    public static class_310 method_1551() { return instance; }
    public class_1041 method_22683() { return window; }
    /**
     * Only fires the end-of-tick event; the game's tick also runs the client's own tick work
     * before it.
     */
    public void method_1574() { ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this); }
    public void renderHud(class_332 ctx, float tickDelta) { HudRenderCallback.EVENT.invoker().onHudRender(ctx, tickDelta); }
}
