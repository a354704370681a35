/*
 * Registers the chp command, which looks up a named structure and places it at a given block
 * position, optionally with a marker. Both argument forms go to one execute method, which resolves
 * the name through ChipiStructures, reports an unknown name as an error and otherwise hands
 * placement to the structure.
 */
package net.Quadera.chipi.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.Quadera.chipi.world.gen.ChipiStructure;
import net.Quadera.chipi.world.gen.struct.ChipiStructures;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2172;
import net.minecraft.class_2262;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

public class ChpCommand {

    /**
     * Builds chp name pos [marker]. The name is a single word with tab completions from
     * ChipiStructures.getNames(), and a source may run the command only if method_9259 accepts
     * level 2.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
                class_2170.method_9247("chp")
                        .requires(src -> src.method_9259(2))
                        .then(class_2170.method_9244("name", StringArgumentType.word())
                                .suggests((ctx, builder) ->
                                        class_2172.method_9265(ChipiStructures.getNames(), builder)
                                )
                                .then(class_2170.method_9244("pos", class_2262.method_9698())
                                        .executes(ctx -> execute(ctx, false))
                                        .then(class_2170.method_9244("marker", BoolArgumentType.bool())
                                                .executes(ctx -> execute(ctx, BoolArgumentType.getBool(ctx, "marker")))
                                        )
                                )
                        )
        );
    }

    /**
     * Shared by both branches: the two-argument form passes marker false and the three-argument
     * form passes the parsed boolean. Returns 1 after placement and 0 for an unknown name, so the
     * dispatcher sees the failure.
     */
    private static int execute(CommandContext<class_2168> ctx, boolean marker) {
        class_2168 source = ctx.getSource();
        class_3218 world = source.method_9225();

        String name = StringArgumentType.getString(ctx, "name");
        class_2338 pos = class_2262.method_48299(ctx, "pos");

        ChipiStructure structure = ChipiStructures.get(name);
        // A null lookup means the name has no structure, so the command stops here without
        // touching the world.
        if (structure == null) {
            source.method_9213(class_2561.method_43470("Unknown structure: " + name));
            return 0;
        }

        // Actually place it
        structure.placeCommand(world, pos, marker);

        // Feedback message
        source.method_9226(
                () -> class_2561.method_43470("Placed structure '" + name + (marker ? "' with structure block" : "'")),
                false
        );

        return 1;
    }
}
