// Stand-in for Mojang's Brigadier: the error kinds raised by the reader, argument types and dispatcher. Written from the mod's calls, not from the real library.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.LiteralMessage;

public class BuiltInExceptions {
    // Bound errors take an Object[] {limit, found}.
    private final DynamicCommandExceptionType integerTooLow = bound("Integer must not be less than %s, found %s");
    private final DynamicCommandExceptionType integerTooHigh = bound("Integer must not be more than %s, found %s");
    private final DynamicCommandExceptionType doubleTooLow = bound("Double must not be less than %s, found %s");
    private final DynamicCommandExceptionType doubleTooHigh = bound("Double must not be more than %s, found %s");
    private final SimpleCommandExceptionType readerExpectedInt = simple("Expected integer");
    private final DynamicCommandExceptionType readerInvalidInt = dynamic("Invalid integer '%s'");
    private final SimpleCommandExceptionType readerExpectedDouble = simple("Expected double");
    private final DynamicCommandExceptionType readerInvalidDouble = dynamic("Invalid double '%s'");
    private final DynamicCommandExceptionType literalIncorrect = dynamic("Expected literal %s");
    /**
     * Real Brigadier's own text for this error is just "Unknown command".
     */
    private final SimpleCommandExceptionType dispatcherUnknownCommand =
            simple("Unknown or incomplete command, see below for error");
    private final SimpleCommandExceptionType dispatcherUnknownArgument = simple("Incorrect argument for command");
    private final SimpleCommandExceptionType dispatcherExpectedArgumentSeparator =
            simple("Expected whitespace to end one argument, but found trailing data");

    private static SimpleCommandExceptionType simple(String text) {
        return new SimpleCommandExceptionType(new LiteralMessage(text));
    }

    private static DynamicCommandExceptionType dynamic(String format) {
        return new DynamicCommandExceptionType(arg -> new LiteralMessage(String.format(format, arg)));
    }

    private static DynamicCommandExceptionType bound(String format) {
        return new DynamicCommandExceptionType(arg -> new LiteralMessage(String.format(format, (Object[]) arg)));
    }

    public DynamicCommandExceptionType integerTooLow() { return integerTooLow; }

    public DynamicCommandExceptionType integerTooHigh() { return integerTooHigh; }

    public DynamicCommandExceptionType doubleTooLow() { return doubleTooLow; }

    public DynamicCommandExceptionType doubleTooHigh() { return doubleTooHigh; }

    public SimpleCommandExceptionType readerExpectedInt() { return readerExpectedInt; }

    public DynamicCommandExceptionType readerInvalidInt() { return readerInvalidInt; }

    public SimpleCommandExceptionType readerExpectedDouble() { return readerExpectedDouble; }

    public DynamicCommandExceptionType readerInvalidDouble() { return readerInvalidDouble; }

    public DynamicCommandExceptionType literalIncorrect() { return literalIncorrect; }

    public SimpleCommandExceptionType dispatcherUnknownCommand() { return dispatcherUnknownCommand; }

    public SimpleCommandExceptionType dispatcherUnknownArgument() { return dispatcherUnknownArgument; }

    public SimpleCommandExceptionType dispatcherExpectedArgumentSeparator() {
        return dispatcherExpectedArgumentSeparator;
    }
}
