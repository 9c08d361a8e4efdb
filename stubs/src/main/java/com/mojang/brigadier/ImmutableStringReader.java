// Stand-in for Mojang's Brigadier: read-only view of a StringReader. Written from the mod's calls, not from the real library.
package com.mojang.brigadier;

public interface ImmutableStringReader {
    String getString();

    int getCursor();

    String getRemaining();

    boolean canRead();

    char peek();

    int getTotalLength();
}
