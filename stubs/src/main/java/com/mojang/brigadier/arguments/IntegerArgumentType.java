// Stand-in for Mojang's Brigadier: bounded integer argument. Written from the mod's calls, not from the real library.
package com.mojang.brigadier.arguments;

import static com.mojang.brigadier.exceptions.CommandSyntaxException.BUILT_IN_EXCEPTIONS;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class IntegerArgumentType implements ArgumentType<Integer> {
    private final int minimum;
    private final int maximum;

    private IntegerArgumentType(int minimum, int maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public static IntegerArgumentType integer() { return integer(Integer.MIN_VALUE); }

    public static IntegerArgumentType integer(int min) { return integer(min, Integer.MAX_VALUE); }

    public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }

    public static int getInteger(CommandContext<?> context, String name) {
        return context.getArgument(name, int.class);
    }

    @Override
    public Integer parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        int result = reader.readInt();
        if (result < minimum) {
            reader.setCursor(start);
            // Limit and value go into one array for a one-argument exception type, whereas real
            // Brigadier passes the found value and the limit separately to a two-argument type.
            throw BUILT_IN_EXCEPTIONS.integerTooLow()
                    .createWithContext(reader, new Object[] {minimum, result});
        }
        if (result > maximum) {
            reader.setCursor(start);
            throw BUILT_IN_EXCEPTIONS.integerTooHigh()
                    .createWithContext(reader, new Object[] {maximum, result});
        }
        return result;
    }
}
