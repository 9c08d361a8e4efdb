/*
 * Registers one creative-mode tab under the "lft" namespace. The artifact item is its icon, and
 * its contents are four mod items followed by ten primordial block items in a fixed order. The
 * deferred register holds the tab until register(modBus) attaches it to the mod event bus. After
 * that the builder runs and reads the item holders.
 */
package ru.prinotix.creativetab;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import ru.prinotix.block.ModBlockItems;
import ru.prinotix.item.ModItems;

public class ModCreativeTabs {

    /**
     * Deferred register keyed to the creative-mode-tab registry; its entries are created only once
     * it is attached to a bus.
     */
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "lft");

    /**
     * Builder lambdas run only when the registry fires, so item holders are read after items
     * exist.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> LFT_TAB =
            TABS.register("lft", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.lft"))
                    .icon(() -> ModItems.ARTIFACT.get().getDefaultInstance())
                    .displayItems((params, output) -> {
                        // Items appear in the tab in the order they are accepted here, so
                        // reordering these calls reorders the tab.
                        output.accept(ModItems.ARTIFACT.get());
                        output.accept(ModItems.SUN_FRAGMENT.get());
                        output.accept(ModItems.PRIMORDIAL_SUN_FRAGMENT.get());
                        output.accept(ModItems.BALANCE_AMULET.get());
                        // Block items come from ModBlockItems rather than ModItems, and every
                        // holder read here must already be bound when the tab contents are built.
                        output.accept(ModBlockItems.PRIMORDIAL_COBBLESTONE.get());
                        output.accept(ModBlockItems.PRIMORDIAL_STONE.get());
                        output.accept(ModBlockItems.PRIMORDIAL_BRICKS.get());
                        output.accept(ModBlockItems.CHISELED_PRIMORDIAL_BRICKS.get());
                        output.accept(ModBlockItems.PRIMORDIAL_COBBLESTONE_STAIRS.get());
                        output.accept(ModBlockItems.PRIMORDIAL_COBBLESTONE_SLAB.get());
                        output.accept(ModBlockItems.PRIMORDIAL_STONE_STAIRS.get());
                        output.accept(ModBlockItems.PRIMORDIAL_STONE_SLAB.get());
                        output.accept(ModBlockItems.PRIMORDIAL_BRICKS_STAIRS.get());
                        output.accept(ModBlockItems.PRIMORDIAL_BRICKS_SLAB.get());
                    })
                    .build());

    /**
     * Must be called with the mod bus during mod setup; without it the tab is never created and
     * LFT_TAB stays unbound.
     */
    public static void register(IEventBus modBus) {
        TABS.register(modBus);
    }
}
