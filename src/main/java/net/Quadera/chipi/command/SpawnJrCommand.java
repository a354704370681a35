/*
 * Registers spawnjr, which spawns a PlayerJrEntity at the block position of the player running the
 * command and links it to the player given as the dad argument. Execution logs each step to
 * standard output. It places the entity at the block centre with a random yaw and sets the dad
 * before adding it to the world. A rejected spawn or any exception becomes an error message with
 * result 0.
 */
package net.Quadera.chipi.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.Quadera.chipi.entity.ModEntities;
import net.Quadera.chipi.entity.PlayerJrEntity;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public final class SpawnJrCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
                class_2170.method_9247("spawnjr")
                        .requires(src -> src.method_9259(2))
                        .then(class_2170.method_9244("dad", class_2186.method_9305())
                                .executes(SpawnJrCommand::execute)
                        )
        );
    }

    /**
     * Everything from reading the world onward runs inside one try. Failures from argument
     * resolution, from the executor lookup through method_9207 or from entity construction
     * therefore land in the catch instead of reaching the dispatcher.
     */
    private static int execute(CommandContext<class_2168> ctx) {
        class_2168 source = ctx.getSource();

        System.out.println("[spawnjr] ================================");
        System.out.println("[spawnjr] Command invoked");

        try {

            class_3218 world = source.method_9225();

            class_3222 dad =
                    class_2186.method_9315(ctx, "dad");

            class_3222 spawner = source.method_9207();

            class_2338 pos = spawner.method_24515();

            System.out.println("[spawnjr] Dad = " + dad.method_5477().getString());
            System.out.println("[spawnjr] Dad UUID = " + dad.method_5845());
            System.out.println("[spawnjr] World = " + world.method_27983().method_29177());
            System.out.println("[spawnjr] Spawn pos = " + pos);

            // create entity
            PlayerJrEntity jr = new PlayerJrEntity(
                    ModEntities.PLAYER_JR,
                    world
            );

            System.out.println("[spawnjr] Entity constructed");

            // Adding 0.5 to x and z centres the entity on the block. The yaw is a random float
            // times 360, so it falls between 0 and 360 degrees, and the pitch is 0.
            jr.method_5808(
                    pos.method_10263() + 0.5,
                    pos.method_10264(),
                    pos.method_10260() + 0.5,
                    world.field_9229.method_43057() * 360.0F,
                    0.0F
            );

            // The dad link is set before the entity joins the world, so it is already in place
            // when the world first handles the entity.
            jr.setDad(dad);

            System.out.println("[spawnjr] Dad relationship set");

            boolean spawned = world.method_8649(jr);

            System.out.println("[spawnjr] spawnEntity() returned = " + spawned);

            // A false return means the world did not accept the entity. This counts as a failure
            // even though no exception was thrown.
            if (!spawned) {

                source.method_9213(
                        class_2561.method_43470("[spawnjr] Spawn failed (entity rejected by world)")
                );
                return 0;
            }

            System.out.println("[spawnjr] SUCCESS");
            System.out.println("[spawnjr] ================================");

            return 1;

        } catch (Exception e) {

            // Exception details go to standard output and the stack trace, while the command
            // source gets only a generic message.
            System.out.println("[spawnjr] ================================");
            System.out.println("[spawnjr] CRASH");
            System.out.println("[spawnjr] hey message Tobbelwick");

            System.out.println("[spawnjr] Exception: " + e.getClass().getName());
            System.out.println("[spawnjr] Message: " + e.getMessage());

            e.printStackTrace();

            source.method_9213(
                    class_2561.method_43470("[spawnjr] Internal error. Check logs. (hey message Tobbelwick)")
            );

            return 0;
        }
    }
}
