// Stand-in for Minecraft's SoundType: the sounds of a block. Written from the mod's calls, not from the game's sources.
package net.minecraft.world.level.block;

public record SoundType(String name) {
    public static final SoundType STONE = new SoundType("stone");
}
