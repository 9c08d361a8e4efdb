// Stand-in for Mojang's Brigadier: registers, parses, executes and completes commands. Written from the mod's calls, not from the real library.
package com.mojang.brigadier;

import static com.mojang.brigadier.exceptions.CommandSyntaxException.BUILT_IN_EXCEPTIONS;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.context.ParsedArgument;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private static final char SEPARATOR = ' ';

    private final RootCommandNode<S> root = new RootCommandNode<>();

    public RootCommandNode<S> getRoot() { return root; }

    // Registering an existing name merges into the existing node (see CommandNode.addChild).
    @SuppressWarnings("unchecked")
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> built = command.build();
        root.addChild(built);
        // Returns whatever node the root holds under that name, so after a merge the existing node
        // comes back; real Brigadier returns the freshly built node.
        return (LiteralCommandNode<S>) root.getChild(built.getName());
    }

    public ParseResults<S> parse(String input, S source) {
        StringReader reader = new StringReader(input);
        return parseNodes(root, reader, new CommandContextBuilder<>(source));
    }

    private ParseResults<S> parseNodes(CommandNode<S> node, StringReader original, CommandContextBuilder<S> context) {
        S source = context.getSource();
        int start = original.getCursor();
        Map<CommandNode<S>, CommandSyntaxException> errors = new LinkedHashMap<>();
        ParseResults<S> best = null;
        // Every usable child is tried here, whereas real Brigadier tries only the literal matching
        // the next word when there is one, and otherwise only the argument children.
        for (CommandNode<S> child : usableChildren(node, source)) {
            StringReader reader = new StringReader(original.getString());
            reader.setCursor(start);
            CommandContextBuilder<S> childContext = context.copy();
            try {
                // A RuntimeException from a node escapes here, whereas real Brigadier turns it
                // into a syntax exception.
                child.parse(reader, childContext);
                if (reader.canRead() && reader.peek() != SEPARATOR) {
                    throw BUILT_IN_EXCEPTIONS.dispatcherExpectedArgumentSeparator().createWithContext(reader);
                }
                // Real Brigadier has no such check, so there a node that consumes nothing is not
                // rejected.
                if (reader.getCursor() == start) {
                    throw BUILT_IN_EXCEPTIONS.dispatcherUnknownArgument().createWithContext(reader);
                }
            } catch (CommandSyntaxException e) {
                errors.put(child, e);
                continue;
            }
            childContext.withNode(child, start, reader.getCursor());
            ParseResults<S> result;
            if (reader.canRead(2)) {
                reader.skip();
                result = parseNodes(child, reader, childContext);
            } else {
                result = new ParseResults<>(childContext, reader, Map.of());
            }
            // Real Brigadier gathers every candidate without stopping early and sorts them: fully
            // consumed input first, then those without errors, never comparing cursor positions.
            if (!result.getReader().canRead() && result.getContext().getCommand() != null) {
                return result;
            }
            if (best == null || isFurther(result, best)) {
                best = result;
            }
        }
        return best != null ? best : new ParseResults<>(context, original, errors);
    }

    // On equal progress, prefer the branch that recorded errors (it had children to try).
    private boolean isFurther(ParseResults<S> result, ParseResults<S> best) {
        int cursor = result.getReader().getCursor();
        int bestCursor = best.getReader().getCursor();
        return cursor > bestCursor
                || cursor == bestCursor && best.getExceptions().isEmpty() && !result.getExceptions().isEmpty();
    }

    // Usable children, literals first, each group in insertion order.
    private List<CommandNode<S>> usableChildren(CommandNode<S> node, S source) {
        List<CommandNode<S>> literals = new ArrayList<>();
        List<CommandNode<S>> others = new ArrayList<>();
        for (CommandNode<S> child : node.getChildren()) {
            if (child.canUse(source)) {
                (child instanceof LiteralCommandNode ? literals : others).add(child);
            }
        }
        literals.addAll(others);
        return literals;
    }

    public int execute(String input, S source) throws CommandSyntaxException { return execute(parse(input, source)); }

    public int execute(ParseResults<S> parse) throws CommandSyntaxException {
        ImmutableStringReader reader = parse.getReader();
        CommandContextBuilder<S> context = parse.getContext();
        if (reader.canRead()) {
            // Real Brigadier rethrows a recorded error only when exactly one exists, whatever the
            // node kind.
            for (Map.Entry<CommandNode<S>, CommandSyntaxException> entry : parse.getExceptions().entrySet()) {
                if (entry.getKey() instanceof ArgumentCommandNode) {
                    throw entry.getValue();
                }
            }
            if (context.getNodes().isEmpty()) {
                throw BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand().createWithContext(reader);
            }
            throw BUILT_IN_EXCEPTIONS.dispatcherUnknownArgument().createWithContext(reader);
        }
        Command<S> command = context.getCommand();
        if (command == null) {
            throw BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand().createWithContext(reader);
        }
        return command.run(context.build(reader.getString()));
    }

    public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse) {
        String input = parse.getReader().getString();
        CommandContextBuilder<S> parsed = parse.getContext();
        int tokenStart = input.lastIndexOf(SEPARATOR) + 1;

        // The parent is the last node that ended before the token being typed.
        CommandNode<S> parent = root;
        int start = 0;
        for (CommandContextBuilder.ParsedNode<S> entry : parsed.getNodes()) {
            if (entry.end() >= tokenStart) {
                break;
            }
            parent = entry.node();
            start = entry.end() + 1;
        }

        CommandContextBuilder<S> known = new CommandContextBuilder<>(parsed.getSource());
        for (Map.Entry<String, ParsedArgument<S, ?>> argument : parsed.getArguments().entrySet()) {
            if (argument.getValue().getEnd() < start) {
                known.withArgument(argument.getKey(), argument.getValue());
            }
        }
        CommandContext<S> context = known.build(input);

        List<CompletableFuture<Suggestions>> futures = new ArrayList<>();
        for (CommandNode<S> child : usableChildren(parent, parsed.getSource())) {
            try {
                futures.add(child.listSuggestions(context, new SuggestionsBuilder(input, start)));
            } catch (CommandSyntaxException e) {
                // A failing provider just contributes nothing.
            }
        }
        return CompletableFuture.allOf(futures.toArray(new CompletableFuture<?>[0])).thenApply(done -> {
            List<Suggestions> all = new ArrayList<>();
            for (CompletableFuture<Suggestions> future : futures) {
                all.add(future.join());
            }
            return Suggestions.merge(all);
        });
    }
}
