// Small working replacement for Mojang Brigadier's CommandNode (a literal when type is null, else an argument); not the real library.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import java.util.*;
import java.util.function.Predicate;

public class CommandNode<S> {
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    private final String name;
    private final ArgumentType<?> type;
    private final Predicate<S> requirement;
    private final Command<S> command;
    private final SuggestionProvider<S> suggestions;

    public CommandNode(String name, ArgumentType<?> type, Predicate<S> requirement, Command<S> command, SuggestionProvider<S> suggestions) {
        this.name = name; this.type = type; this.requirement = requirement; this.command = command; this.suggestions = suggestions;
    }
    public String getName() { return name; }
    public ArgumentType<?> getType() { return type; }
    public boolean canUse(S source) { return requirement.test(source); }
    public Command<S> getCommand() { return command; }
    public SuggestionProvider<S> getSuggestions() { return suggestions; }
    public CommandNode<S> getChild(String name) { return children.get(name); }
    public Collection<CommandNode<S>> getChildren() { return children.values(); }
    /**
     * A child with the same name replaces the old one here, whereas Brigadier merges the new
     * node's command and children into the existing child.
     */
    public void addChild(CommandNode<S> node) { children.put(node.getName(), node); }
}
