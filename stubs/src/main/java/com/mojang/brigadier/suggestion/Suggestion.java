// Stand-in for Mojang's Brigadier: one completion text. Written from the mod's calls, not from the real library.
package com.mojang.brigadier.suggestion;

public class Suggestion {
    private final String text;

    public Suggestion(String text) { this.text = text; }

    public String getText() { return text; }
}
