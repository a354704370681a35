// Stand-in for Minecraft's dedicated-server console: starts the server with the mod, joins the named players, runs stdin lines as the console and ticks after each.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class Main {
    public static void main(String[] args) throws IOException {
        MinecraftServer server = new MinecraftServer();
        server.start();
        for (String name : args) System.out.println("[stand-in] " + server.join(name).method_7334().getName() + " joined the game");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            System.out.println("> " + line);
            server.method_3734().method_44252(server.method_3739(), line);
            server.tick();
        }
        System.out.println("[stand-in] end of input, server stopped");
    }
}
