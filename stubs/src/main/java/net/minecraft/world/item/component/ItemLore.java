// Stand-in for Minecraft's ItemLore: the lore lines shown under an item's name. Written from the mod's calls, not from the game's sources.
package net.minecraft.world.item.component;

import java.util.List;

import net.minecraft.network.chat.Component;

public record ItemLore(List<Component> lines) {
}
