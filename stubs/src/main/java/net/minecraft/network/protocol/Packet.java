// Stand-in for Minecraft's Packet: something sent over a connection. Written from the mod's calls, not from the game's sources.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
