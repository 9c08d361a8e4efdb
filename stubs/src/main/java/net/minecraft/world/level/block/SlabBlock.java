// Stand-in for Minecraft's SlabBlock: a half block. Written from the mod's calls, not from the game's sources.
package net.minecraft.world.level.block;

public class SlabBlock extends Block {
    public SlabBlock(Properties properties) {
        super(properties);
    }
}
