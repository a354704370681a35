// Stand-in for Minecraft's CommandManager (class_2170): the dispatcher, plus the console's "execute as|in ... run" forms; vanilla commands it has no node for are recorded, not run.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class class_2170 {
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    public final List<String> notRun = new ArrayList<>();

    public class_2170(class_5364 environment, class_7157 registryAccess) { CommandRegistrationCallback.EVENT.invoker().register(dispatcher, registryAccess, environment); }

    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) { return LiteralArgumentBuilder.literal(literal); }
    public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) { return RequiredArgumentBuilder.argument(name, type); }
    public CommandDispatcher<class_2168> method_9235() { return dispatcher; }

    public int method_44252(class_2168 source, String command) { return run(source, command.startsWith("/") ? command.substring(1) : command, command); }

    private int run(class_2168 source, String line, String original) {
        try {
            String[] w = line.split(" ", 5);
            if (w.length == 5 && w[0].equals("execute") && w[3].equals("run")) {
                // Only a player name is accepted after "as", and the command must use single
                // spaces, whereas vanilla execute takes any entity selector and can chain
                // subcommands.
                if (w[1].equals("as")) {
                    class_3222 player = source.method_9211().method_3760().method_14566(w[2]);
                    if (player == null) throw new CommandSyntaxException("No player was found");
                    return run(source.method_9232(player), w[4], original);
                }
                if (w[1].equals("in")) {
                    class_3218 world = source.method_9211().method_3847(class_5321.method_29179(class_7924.field_41223, new class_2960(w[2])));
                    if (world == null) throw new CommandSyntaxException("Unknown dimension: " + w[2]);
                    return run(source.method_9227(world), w[4], original);
                }
            }
            if (dispatcher.getRoot().getChild(w[0]) == null) {
                notRun.add(original);
                System.out.println("[stand-in] vanilla command not run: " + original);
                return 0;
            }
            return dispatcher.execute(line, source);
        } catch (CommandSyntaxException e) {
            source.method_9213(class_2561.method_43470(e.getMessage()));
            return 0;
        }
    }

    public enum class_5364 { field_25419, field_25420, field_25421 }
}
