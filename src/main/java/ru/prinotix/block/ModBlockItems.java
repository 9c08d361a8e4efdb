/*
 * Defines the inventory items for the ten "lft" blocks so that each block can be held and placed.
 * Every entry wraps the block with the same name from ModBlocks in a plain BlockItem with default
 * item properties. Entries are only queued on a deferred register, and register(bus) must be
 * called during mod construction for them to exist. Each item supplier runs later and resolves its
 * block through get(), so the block registry has to be filled by then. NeoForge processes blocks
 * before items, which meets that need as long as ModBlocks.register is also called on the same
 * bus.
 */
package ru.prinotix.block;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockItems {

    /**
     * Uses the same "lft" namespace as ModBlocks.BLOCKS, so each item id matches its block id, for
     * example lft:primordial_stone for both.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("lft");

    /**
     * The supplier is lazy, so ModBlocks.PRIMORDIAL_COBBLESTONE.get() is only called once the item
     * registry fires, not during class loading.
     */
    public static final DeferredItem<BlockItem> PRIMORDIAL_COBBLESTONE =
        ITEMS.register("primordial_cobblestone",
                () -> new BlockItem(ModBlocks.PRIMORDIAL_COBBLESTONE.get(), new Item.Properties()));

    public static final DeferredItem<BlockItem> PRIMORDIAL_STONE =
        ITEMS.register("primordial_stone",
                () -> new BlockItem(ModBlocks.PRIMORDIAL_STONE.get(), new Item.Properties()));

    public static final DeferredItem<BlockItem> PRIMORDIAL_BRICKS =
        ITEMS.register("primordial_bricks",
                () -> new BlockItem(ModBlocks.PRIMORDIAL_BRICKS.get(), new Item.Properties()));

    public static final DeferredItem<BlockItem> CHISELED_PRIMORDIAL_BRICKS =
        ITEMS.register("chiseled_primordial_bricks",
                () -> new BlockItem(ModBlocks.CHISELED_PRIMORDIAL_BRICKS.get(), new Item.Properties()));

    /**
     * Stairs and slabs get items the same way as full blocks, and nothing here sets item
     * properties such as stack size.
     */
    public static final DeferredItem<BlockItem> PRIMORDIAL_COBBLESTONE_STAIRS =
        ITEMS.register("primordial_cobblestone_stairs",
                () -> new BlockItem(ModBlocks.PRIMORDIAL_COBBLESTONE_STAIRS.get(), new Item.Properties()));

    public static final DeferredItem<BlockItem> PRIMORDIAL_COBBLESTONE_SLAB =
        ITEMS.register("primordial_cobblestone_slab",
                () -> new BlockItem(ModBlocks.PRIMORDIAL_COBBLESTONE_SLAB.get(), new Item.Properties()));

    public static final DeferredItem<BlockItem> PRIMORDIAL_STONE_STAIRS =
        ITEMS.register("primordial_stone_stairs",
                () -> new BlockItem(ModBlocks.PRIMORDIAL_STONE_STAIRS.get(), new Item.Properties()));

    public static final DeferredItem<BlockItem> PRIMORDIAL_STONE_SLAB =
        ITEMS.register("primordial_stone_slab",
                () -> new BlockItem(ModBlocks.PRIMORDIAL_STONE_SLAB.get(), new Item.Properties()));

    public static final DeferredItem<BlockItem> PRIMORDIAL_BRICKS_STAIRS =
        ITEMS.register("primordial_bricks_stairs",
                () -> new BlockItem(ModBlocks.PRIMORDIAL_BRICKS_STAIRS.get(), new Item.Properties()));

    public static final DeferredItem<BlockItem> PRIMORDIAL_BRICKS_SLAB =
        ITEMS.register("primordial_bricks_slab",
                () -> new BlockItem(ModBlocks.PRIMORDIAL_BRICKS_SLAB.get(), new Item.Properties()));

    /**
     * Attaches the register to the mod event bus, and no item registered above exists until this
     * is called.
     */
    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }
}
