// Small working replacement for Mojang Brigadier's CommandDispatcher; not the real library.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.*;
import com.mojang.brigadier.tree.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, s -> true, null, null);

    public CommandNode<S> getRoot() { return root; }
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) { LiteralCommandNode<S> n = command.build(); root.addChild(n); return n; }
    public ParseResults<S> parse(String command, S source) { return parse(root, new ParseResults<>(new CommandContext<>(source, command, Map.of()), new StringReader(command), Map.of(), List.of(), List.of())); }
    public int execute(String command, S source) throws CommandSyntaxException { return execute(parse(command, source)); }

    // Tries each usable child at the cursor: the first branch using up the input wins, else the one reaching furthest.
    private ParseResults<S> parse(CommandNode<S> node, ParseResults<S> p) {
        Map<CommandNode<S>, CommandSyntaxException> errors = new LinkedHashMap<>();
        ParseResults<S> best = null;
        S source = p.getContext().getSource();
        String in = p.getReader().getString();
        for (CommandNode<S> child : node.getChildren()) {
            if (!child.canUse(source)) continue;
            StringReader r = new StringReader(in);
            r.setCursor(p.getReader().getCursor());
            Map<String, Object> args = new HashMap<>(p.getContext().arguments());
            String rest = r.getRemaining(), name = child.getName();
            try {
                if (child.getType() != null) args.put(name, child.getType().parse(r));
                else if (rest.startsWith(name) && (rest.length() == name.length() || rest.charAt(name.length()) == ' ')) r.setCursor(r.getCursor() + name.length());
                else continue;
                if (r.canRead() && r.peek() != ' ') throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data");
            } catch (CommandSyntaxException e) { errors.put(child, e); continue; }
            List<CommandNode<S>> nodes = new ArrayList<>(p.nodes()); nodes.add(child);
            List<Integer> ends = new ArrayList<>(p.ends()); ends.add(r.getCursor());
            ParseResults<S> res = new ParseResults<>(new CommandContext<>(source, in, args), r, Map.of(), nodes, ends);
            if (r.canRead(2)) { r.skip(); res = parse(child, res); }
            if (!res.getReader().canRead()) return res;
            if (best == null || res.getReader().getCursor() > best.getReader().getCursor()) best = res;
        }
        return best != null ? best : new ParseResults<>(p.getContext(), p.getReader(), errors, p.nodes(), p.ends());
    }

    public int execute(ParseResults<S> parse) throws CommandSyntaxException {
        StringReader r = parse.getReader();
        if (r.canRead() && parse.getExceptions().size() == 1) throw parse.getExceptions().values().iterator().next();
        Command<S> command = parse.nodes().isEmpty() ? null : parse.nodes().get(parse.nodes().size() - 1).getCommand();
        if (!r.canRead() && command != null) return command.run(parse.getContext());
        // Brigadier words this case "Unknown command" and shows at most ten characters before the
        // marker with nothing after; this stub says "Unknown or incomplete command" and shows the
        // whole input.
        String message = r.canRead() && !parse.nodes().isEmpty() ? "Incorrect argument for command" : "Unknown or incomplete command";
        String in = r.getString();
        throw new CommandSyntaxException(message + " at position " + r.getCursor() + ": " + in.substring(0, r.getCursor()) + "<--[HERE]" + in.substring(r.getCursor()));
    }

    // Offers the children of the last matched node that ends before the end of the input.
    public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse) {
        String in = parse.getReader().getString();
        int i = parse.nodes().size();
        while (i > 0 && parse.ends().get(i - 1) >= in.length()) i--;
        int start = i == 0 ? 0 : parse.ends().get(i - 1) + 1;
        String typed = in.substring(start).toLowerCase(Locale.ROOT);
        CommandContext<S> ctx = parse.getContext();
        List<Suggestion> list = new ArrayList<>();
        for (CommandNode<S> child : (i == 0 ? root : parse.nodes().get(i - 1)).getChildren()) {
            if (!child.canUse(ctx.getSource())) continue;
            try {
                // An argument node with no suggestion provider offers nothing here, whereas
                // Brigadier falls back to its argument type, which for a bool suggests true and
                // false.
                if (child.getType() == null && child.getName().toLowerCase(Locale.ROOT).startsWith(typed)) list.add(new Suggestion(child.getName()));
                else if (child.getSuggestions() != null) list.addAll(child.getSuggestions().getSuggestions(ctx, new SuggestionsBuilder(in, start)).join().getList());
            } catch (CommandSyntaxException ignored) { }
        }
        return CompletableFuture.completedFuture(new Suggestions(list));
    }
}
