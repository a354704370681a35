// Stand-in for Minecraft's ServerCommandSource (class_2168); not the game's code.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public class class_2168 implements class_2172 {
    private final class_2165 output;
    private final class_243 position;
    private final class_3218 world;
    private final int level;
    private final MinecraftServer server;
    private final class_1297 entity;

    public class_2168(class_2165 output, class_243 position, class_3218 world, int level, MinecraftServer server, class_1297 entity) {
        this.output = output; this.position = position; this.world = world; this.level = level; this.server = server; this.entity = entity;
    }
    public class_3218 method_9225() { return world; }
    public MinecraftServer method_9211() { return server; }
    public class_1297 method_9228() { return entity; }
    public class_243 method_9222() { return position; }
    public boolean method_9259(int required) { return level >= required; }
    public class_3222 method_9207() throws CommandSyntaxException {
        if (entity instanceof class_3222 player) return player;
        throw new CommandSyntaxException("A player is required to run this command here");
    }
    /**
     * The feedback always goes to the output and broadcastToOps is ignored, whereas vanilla also
     * sends it to operators and honors silent sources.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) { output.method_43496(feedback.get()); }
    /**
     * The message is sent as it is, while vanilla colors errors red.
     */
    public void method_9213(class_2561 message) { output.method_43496(message); }
    public class_2168 method_9232(class_1297 entity) { return new class_2168(output, position, world, level, server, entity); }
    public class_2168 method_9227(class_3218 world) { return new class_2168(output, position, world, level, server, entity); }
    public class_2168 method_9206(int level) { return new class_2168(output, position, world, level, server, entity); }
}
