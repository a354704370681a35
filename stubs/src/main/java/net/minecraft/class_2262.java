// Stand-in for Minecraft's BlockPosArgumentType (class_2262): three integers; not the game's code.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2262 implements ArgumentType<class_2338> {
    public static class_2262 method_9698() { return new class_2262(); }
    public static class_2338 method_48299(CommandContext<class_2168> context, String name) { return context.getArgument(name, class_2338.class); }
    /**
     * Only absolute integers are read, while vanilla also accepts ~ relative and ^ local
     * coordinates.
     */
    @Override public class_2338 parse(StringReader reader) throws CommandSyntaxException {
        int x = reader.readInt(); reader.skipWhitespace();
        int y = reader.readInt(); reader.skipWhitespace();
        return new class_2338(x, y, reader.readInt());
    }
}
