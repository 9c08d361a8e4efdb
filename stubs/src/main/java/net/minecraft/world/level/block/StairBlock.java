// Stand-in for Minecraft's StairBlock: stairs shaped after a base block's state. Written from the mod's calls, not from the game's sources.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class StairBlock extends Block {
    private final BlockState baseState;

    public StairBlock(BlockState baseState, Properties properties) {
        super(properties);
        this.baseState = baseState;
    }
}
