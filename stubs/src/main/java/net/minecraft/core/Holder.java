// Stand-in for Minecraft's Holder: a reference to a registry value, direct or by key. Written from the mod's calls, not from the game's sources.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T value();

    static <T> Holder<T> direct(T value) {
        return () -> value;
    }

    /** A value that was found in a registry under its key. */
    record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
    }
}
