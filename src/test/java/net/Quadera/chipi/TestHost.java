/*
 * Holds the one server every test class shares, started when TestHost is first used, plus helpers
 * that act on it. Worlds and players persist across tests, so each test works at its own
 * coordinates, and player gives each joiner a new name P1, P2 and so on.
 */
package net.Quadera.chipi;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

/** Boots one stand-in server with the mod, shared by all tests. */
public final class TestHost {
    public static final MinecraftServer SERVER = boot();
    private static int players;

    private TestHost() {}

    private static MinecraftServer boot() {
        MinecraftServer server = new MinecraftServer();
        server.start();
        return server;
    }

    public static class_3218 overworld() {
        return SERVER.method_30002();
    }

    public static class_3218 chipi() {
        return SERVER.method_3847(class_5321.method_29179(class_7924.field_41223, new class_2960("chipi", "chipi_dimension")));
    }

    /** A new survival player standing at pos in world. */
    public static class_3222 player(class_3218 world, int x, int y, int z) {
        // players is only ever incremented, so names stay unique for the whole run.
        class_3222 player = SERVER.join("P" + (++players));
        // Adding 0.5 to x and z puts the player at the centre of the block column.
        player.method_48105(world, x + 0.5, y, z + 0.5, java.util.Set.of(), 0, 0);
        return player;
    }

    public static <T extends net.minecraft.class_1297> T spawn(class_1299<T> type, class_1937 world, double x, double y, double z) {
        T entity = type.method_5883(world);
        entity.method_5808(x, y, z, 0, 0);
        world.method_8649(entity);
        return entity;
    }

    public static void tick(int times) {
        for (int i = 0; i < times; i++) SERVER.tick();
    }

    public static class_2338 pos(int x, int y, int z) {
        return new class_2338(x, y, z);
    }
}
