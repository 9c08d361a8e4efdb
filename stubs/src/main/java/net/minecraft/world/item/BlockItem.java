// Stand-in for Minecraft's BlockItem: the item that places a block. Written from the mod's calls, not from the game's sources.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    @Override
    public String getDescriptionId() {
        return BuiltInRegistries.BLOCK.getKey(block).toLanguageKey("block");
    }
}
