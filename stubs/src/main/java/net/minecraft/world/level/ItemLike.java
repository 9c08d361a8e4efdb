// Stand-in for Minecraft's ItemLike: anything that stands for an item. Written from the mod's calls, not from the game's sources.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
    Item asItem();
}
