// Stand-in for Minecraft's Rarity: the colour class of an item's name. Written from the mod's calls, not from the game's sources.
package net.minecraft.world.item;

public enum Rarity {
    COMMON, UNCOMMON, RARE, EPIC
}
