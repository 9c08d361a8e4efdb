// Stand-in for Minecraft's DataComponentType: the key of one kind of item stack data. Written from the mod's calls, not from the game's sources.
package net.minecraft.core.component;

public record DataComponentType<T>(String id) {
}
