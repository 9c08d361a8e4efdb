/*
 * Registers the mod's music disc creative tab under the lft namespace, places it after the vanilla
 * ingredients tab and uses the disc template as its icon. The tab is a deferred registration, so
 * register must be given the mod event bus during setup before the tab exists. The item lookups
 * inside the lambdas run only when the game builds the tab, after the items themselves are
 * registered.
 */
package ru.prinotix.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs {

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "lft");

    /**
     * The title is a translation key, so its visible text comes from the language files and not
     * from this code.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MUSIC_DISCS_TAB =
            CREATIVE_MODE_TABS.register("music_discs", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.lft.music_discs"))
                    .withTabsBefore(CreativeModeTabs.INGREDIENTS)
                    .icon(() -> new ItemStack(ModItems.MUSIC_DISC_TEMPLATE.get()))
                    .displayItems((parameters, output) -> {

                        // Шаблон в самом начале
                        output.accept(ModItems.MUSIC_DISC_TEMPLATE.get());

                        // Items appear in the tab in the order they are passed to output.accept,
                        // so reordering these lines reorders the tab.
                        output.accept(ModItems.OVERCOMPENSATE.get());
                        output.accept(ModItems.TACO_BELL_SAGA.get());

                        output.accept(ModItems.UKRAINE_GRAD.get());

                        output.accept(ModItems.CARICA.get());
                        output.accept(ModItems.LEBEDI.get());
                        output.accept(ModItems.HELLO.get());
                        output.accept(ModItems.BLISSBLISS.get());
                        output.accept(ModItems.HANDPRINT.get());
                        output.accept(ModItems.SIXSEVEN.get());

                        output.accept(ModItems.NOFANAT.get());
                        output.accept(ModItems.VITALYA.get());
                        output.accept(ModItems.BIGHOLE.get());
                        output.accept(ModItems.DESERT.get());
                        output.accept(ModItems.FATHER.get());

                        output.accept(ModItems.SOS1.get());
                        output.accept(ModItems.WAF.get());

                        output.accept(ModItems.TOLYA.get());
                        output.accept(ModItems.FULL.get());
                        output.accept(ModItems.MEDUZA.get());
                        output.accept(ModItems.AMERIKASOSAT.get());

                        output.accept(ModItems.GOLIIMUZIK.get());

                        output.accept(ModItems.LYALYALYA.get());
                        output.accept(ModItems.GAVGAV.get());
                        output.accept(ModItems.SILYET.get());

                    })
                    .build());

    /**
     * Attaches the deferred register to the given bus; without this call MUSIC_DISCS_TAB is never
     * registered.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
