// Stand-in for Minecraft's MapColor: a block's colour on maps. Written from the mod's calls, not from the game's sources.
package net.minecraft.world.level.material;

public record MapColor(int id, int col) {
    public static final MapColor NONE = new MapColor(0, 0);
    public static final MapColor STONE = new MapColor(11, 0x707070);
}
