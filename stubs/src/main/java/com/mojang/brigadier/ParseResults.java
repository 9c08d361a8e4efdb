// Stand-in for Mojang's Brigadier: outcome of CommandDispatcher.parse. Written from the mod's calls, not from the real library.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import java.util.Map;

public class ParseResults<S> {
    private final CommandContextBuilder<S> context;
    private final ImmutableStringReader reader;
    private final Map<CommandNode<S>, CommandSyntaxException> exceptions;

    public ParseResults(CommandContextBuilder<S> context, ImmutableStringReader reader,
            Map<CommandNode<S>, CommandSyntaxException> exceptions) {
        this.context = context;
        this.reader = reader;
        this.exceptions = exceptions;
    }

    public ImmutableStringReader getReader() { return reader; }

    public CommandContextBuilder<S> getContext() { return context; }

    public Map<CommandNode<S>, CommandSyntaxException> getExceptions() { return exceptions; }
}
