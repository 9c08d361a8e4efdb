// Stand-in for Minecraft's HolderLookup: only the Provider type that saved data and data providers are handed. Written from the mod's calls, not from the game's sources.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
