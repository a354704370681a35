// Small working replacement for Mojang Brigadier's ArgumentBuilder; not the real library.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;
import java.util.*;
import java.util.function.Predicate;

/**
 * Unlike Brigadier's ArgumentBuilder, this has no redirect, fork or forward.
 */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<CommandNode<S>> children = new ArrayList<>();
    protected Predicate<S> requirement = s -> true;
    protected Command<S> command;

    @SuppressWarnings("unchecked") private T self() { return (T) this; }
    public T then(ArgumentBuilder<S, ?> argument) { children.add(argument.build()); return self(); }
    public T requires(Predicate<S> requirement) { this.requirement = requirement; return self(); }
    public T executes(Command<S> command) { this.command = command; return self(); }
    protected <N extends CommandNode<S>> N withChildren(N node) { children.forEach(node::addChild); return node; }
    public abstract CommandNode<S> build();
}
