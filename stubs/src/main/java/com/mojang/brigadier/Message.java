// Stand-in for Mojang's Brigadier: a text message carried by exceptions. Written from the mod's calls, not from the real library.
package com.mojang.brigadier;

public interface Message {
    String getString();
}
