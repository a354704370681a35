/*
 * Registers csp, a query command that converts a world block position into a structure's local
 * coordinates relative to a chosen center and prints the result. It reads the structure name and
 * two positions, looks the structure up in ChipiStructures and leaves the conversion to the
 * structure's worldToLocal, changing nothing in the world.
 */
package net.Quadera.chipi.command;

import com.mojang.brigadier.CommandDispatcher;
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

public class CspCommand {

    /**
     * Unlike chp and spawnjr, it has no requires gate, so any command source can run it. Both
     * position arguments are mandatory, because execution is attached only at the end of the
     * chain.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
                class_2170.method_9247("csp")
                        .then(class_2170.method_9244("name", StringArgumentType.word())
                                .suggests((ctx, builder) ->
                                        class_2172.method_9265(
                                                ChipiStructures.getNames(),
                                                builder
                                        )
                                )
                                .then(class_2170.method_9244("center", class_2262.method_9698())
                                        .then(class_2170.method_9244("worldPos", class_2262.method_9698())
                                                .executes(CspCommand::execute)
                                        )
                                )
                        )
        );
    }

    private static int execute(CommandContext<class_2168> ctx) {
        class_2168 source = ctx.getSource();

        String name = StringArgumentType.getString(ctx, "name");
        class_2338 center = class_2262.method_48299(ctx, "center");
        class_2338 worldPos = class_2262.method_48299(ctx, "worldPos");

        ChipiStructure structure = ChipiStructures.get(name);
        // An unknown name returns 0 with an error message before any conversion is attempted.
        if (structure == null) {
            source.method_9213(class_2561.method_43470("Unknown structure: " + name));
            return 0;
        }

        // Compute local position relative to structure and center
        class_2338 localPos = structure.worldToLocal(center, worldPos);

        // The feedback text is built in a supplier and shows the local position as (x, y, z).
        source.method_9226(
                () -> class_2561.method_43470("localPos = (" +
                        localPos.method_10263() + ", " +
                        localPos.method_10264() + ", " +
                        localPos.method_10260() + ")"),
                false
        );

        return 1;
    }
}
