// Stand-in for Minecraft's TooltipFlag: whether advanced tooltips are on. Written from the mod's calls, not from the game's sources.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag NORMAL = () -> false;

    boolean isAdvanced();
}
