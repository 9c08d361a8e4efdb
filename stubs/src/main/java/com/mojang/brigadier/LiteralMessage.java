// Stand-in for Mojang's Brigadier: a plain-string Message. Written from the mod's calls, not from the real library.
package com.mojang.brigadier;

public class LiteralMessage implements Message {
    private final String string;

    public LiteralMessage(String string) { this.string = string; }

    @Override
    public String getString() { return string; }
}
