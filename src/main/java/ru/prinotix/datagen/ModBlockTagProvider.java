/*
 * Generates block tag data for the lft mod during data generation. The same ten primordial stone,
 * brick, stair and slab blocks go into two vanilla tags. The first makes the pickaxe their proper
 * mining tool, and the second requires a tool of at least stone tier.
 */
package ru.prinotix.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

import ru.prinotix.block.ModBlocks;

public class ModBlockTagProvider extends BlockTagsProvider {
    public ModBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "lft", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // The pickaxe becomes the effective tool for these blocks, so pickaxes mine them at full
        // speed.
        tag(BlockTags.MINEABLE_WITH_PICKAXE).add(
                ModBlocks.PRIMORDIAL_COBBLESTONE.get(),
                ModBlocks.PRIMORDIAL_STONE.get(),
                ModBlocks.PRIMORDIAL_BRICKS.get(),
                ModBlocks.CHISELED_PRIMORDIAL_BRICKS.get(),
                ModBlocks.PRIMORDIAL_COBBLESTONE_STAIRS.get(),
                ModBlocks.PRIMORDIAL_COBBLESTONE_SLAB.get(),
                ModBlocks.PRIMORDIAL_STONE_STAIRS.get(),
                ModBlocks.PRIMORDIAL_STONE_SLAB.get(),
                ModBlocks.PRIMORDIAL_BRICKS_STAIRS.get(),
                ModBlocks.PRIMORDIAL_BRICKS_SLAB.get()
        );

        // Wooden tools count as the wrong tier for blocks in this tag. This list must match the
        // pickaxe list above, or a block ends up with a mismatched tool type and tier.
        tag(BlockTags.NEEDS_STONE_TOOL).add(
                ModBlocks.PRIMORDIAL_COBBLESTONE.get(),
                ModBlocks.PRIMORDIAL_STONE.get(),
                ModBlocks.PRIMORDIAL_BRICKS.get(),
                ModBlocks.CHISELED_PRIMORDIAL_BRICKS.get(),
                ModBlocks.PRIMORDIAL_COBBLESTONE_STAIRS.get(),
                ModBlocks.PRIMORDIAL_COBBLESTONE_SLAB.get(),
                ModBlocks.PRIMORDIAL_STONE_STAIRS.get(),
                ModBlocks.PRIMORDIAL_STONE_SLAB.get(),
                ModBlocks.PRIMORDIAL_BRICKS_STAIRS.get(),
                ModBlocks.PRIMORDIAL_BRICKS_SLAB.get()
        );
    }
}
