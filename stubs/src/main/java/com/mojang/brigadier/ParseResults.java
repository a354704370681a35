// Small working replacement for Mojang Brigadier's ParseResults; not the real library.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import java.util.*;

// nodes: the matched nodes below the root; ends: the input position where each of them ends.
public record ParseResults<S>(CommandContext<S> context, StringReader reader, Map<CommandNode<S>, CommandSyntaxException> exceptions, List<CommandNode<S>> nodes, List<Integer> ends) {
    public CommandContext<S> getContext() { return context; }
    public StringReader getReader() { return reader; }
    public Map<CommandNode<S>, CommandSyntaxException> getExceptions() { return exceptions; }
}
