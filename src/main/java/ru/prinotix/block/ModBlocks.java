/*
 * Declares the mod's stone block family under the "lft" namespace: four full blocks and a stair
 * and slab variant for three of them. The four full blocks share one set of properties: stone map
 * colour, hardness 2.5, blast resistance 6.0, stone sounds, and drops only with the correct tool.
 * Each stair and slab copies every property of its base block through ofFullCopy, so changing a
 * base block also changes its variants. Their suppliers call get() on the base block. This works
 * because a DeferredRegister creates entries in the order they are added, so each base must stay
 * declared above the variants that use it. register(bus) has to be called for any of these blocks
 * to exist.
 */
package ru.prinotix.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {

    /**
     * Holds every block entry below until register(bus) hooks it onto the registry event, and
     * "lft" is the namespace of each resulting id.
     */
    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("lft");

    /**
     * strength(2.5f, 6.0f) sets hardness 2.5, which controls mining time, and blast resistance
     * 6.0. requiresCorrectToolForDrops means breaking the block without a suitable tool drops
     * nothing.
     */
    public static final DeferredBlock<Block> PRIMORDIAL_COBBLESTONE = BLOCKS.register(
            "primordial_cobblestone",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.STONE)
                    .strength(2.5f, 6.0f)
                    .sound(SoundType.STONE)
                    .requiresCorrectToolForDrops())
    );

    public static final DeferredBlock<Block> PRIMORDIAL_STONE = BLOCKS.register(
            "primordial_stone",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.STONE)
                    .strength(2.5f, 6.0f)
                    .sound(SoundType.STONE)
                    .requiresCorrectToolForDrops())
    );

    /**
     * Same properties as the cobblestone and stone blocks, so all four full blocks take equally
     * long to mine.
     */
    public static final DeferredBlock<Block> PRIMORDIAL_BRICKS = BLOCKS.register(
            "primordial_bricks",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.STONE)
                    .strength(2.5f, 6.0f)
                    .sound(SoundType.STONE)
                    .requiresCorrectToolForDrops())
    );

    /**
     * A fourth full block that gets no stair or slab variant below.
     */
    public static final DeferredBlock<Block> CHISELED_PRIMORDIAL_BRICKS = BLOCKS.register(
            "chiseled_primordial_bricks",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.STONE)
                    .strength(2.5f, 6.0f)
                    .sound(SoundType.STONE)
                    .requiresCorrectToolForDrops())
    );

    /**
     * StairBlock takes the base block's default state as its model state and a full copy of its
     * properties. Both depend on PRIMORDIAL_COBBLESTONE having been created already, because get()
     * on an entry that is not yet registered fails.
     */
    public static final DeferredBlock<Block> PRIMORDIAL_COBBLESTONE_STAIRS = BLOCKS.register(
            "primordial_cobblestone_stairs",
            () -> new StairBlock(
                    ModBlocks.PRIMORDIAL_COBBLESTONE.get().defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(ModBlocks.PRIMORDIAL_COBBLESTONE.get())
            )
    );

    /**
     * A slab needs only the copied properties, so it takes on cobblestone's hardness, sound and
     * tool rule without repeating them.
     */
    public static final DeferredBlock<Block> PRIMORDIAL_COBBLESTONE_SLAB = BLOCKS.register(
            "primordial_cobblestone_slab",
            () -> new SlabBlock(
                    BlockBehaviour.Properties.ofFullCopy(ModBlocks.PRIMORDIAL_COBBLESTONE.get())
            )
    );

    public static final DeferredBlock<Block> PRIMORDIAL_STONE_STAIRS = BLOCKS.register(
            "primordial_stone_stairs",
            () -> new StairBlock(
                    ModBlocks.PRIMORDIAL_STONE.get().defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(ModBlocks.PRIMORDIAL_STONE.get())
            )
    );

    public static final DeferredBlock<Block> PRIMORDIAL_STONE_SLAB = BLOCKS.register(
            "primordial_stone_slab",
            () -> new SlabBlock(
                    BlockBehaviour.Properties.ofFullCopy(ModBlocks.PRIMORDIAL_STONE.get())
            )
    );

    public static final DeferredBlock<Block> PRIMORDIAL_BRICKS_STAIRS = BLOCKS.register(
            "primordial_bricks_stairs",
            () -> new StairBlock(
                    ModBlocks.PRIMORDIAL_BRICKS.get().defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(ModBlocks.PRIMORDIAL_BRICKS.get())
            )
    );

    public static final DeferredBlock<Block> PRIMORDIAL_BRICKS_SLAB = BLOCKS.register(
            "primordial_bricks_slab",
            () -> new SlabBlock(
                    BlockBehaviour.Properties.ofFullCopy(ModBlocks.PRIMORDIAL_BRICKS.get())
            )
    );

    /**
     * Must be called with the mod event bus during construction, alongside ModBlockItems.register,
     * or neither the blocks nor their items get registered.
     */
    public static void register(IEventBus bus) {
        BLOCKS.register(bus);
    }
}
