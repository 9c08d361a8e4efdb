/*
 * Entry point of the mod. The constructor attaches the item, block and creative-tab deferred
 * registers to the mod event bus. It then hooks command registration and the static handlers of
 * three classes to the game event bus. When the game bus fires RegisterCommandsEvent,
 * registerCommands adds all seven command trees to the server's dispatcher.
 */
package ru.prinotix;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.logging.LogUtils;

import net.minecraft.commands.CommandSourceStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

import org.slf4j.Logger;

import ru.prinotix.block.ModBlockItems;
import ru.prinotix.block.ModBlocks;
import ru.prinotix.color.ColorCommand;
import ru.prinotix.command.ChatSettingsCommand;
import ru.prinotix.command.LFTAgikCommand;
import ru.prinotix.command.LFTCoordEventCommand;
import ru.prinotix.command.LFTEventCommand;
import ru.prinotix.command.MessageCommand;
import ru.prinotix.command.StartCommand;
import ru.prinotix.creativetab.ModCreativeTabs;
import ru.prinotix.data.SavedDataLoader;
import ru.prinotix.item.ModCreativeModeTabs;
import ru.prinotix.item.ModItems;
import ru.prinotix.manager.EventManager;
import ru.prinotix.manager.EventSequence;

@Mod(LFTMod.MOD_ID)
public class LFTMod {

    public static final String MOD_ID = "lft";
    public static final Logger LOGGER = LogUtils.getLogger();

    public LFTMod(IEventBus modEventBus, ModContainer modContainer) {

        LOGGER.info("LFT успешно загружен!");

        ModCreativeModeTabs.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModBlockItems.register(modEventBus);

        // Command registration is a game-bus event, so it goes to NeoForge.EVENT_BUS rather than
        // the mod bus; the event type is taken from the method reference's parameter.
        NeoForge.EVENT_BUS.addListener(this::registerCommands);
        // Passing a class rather than an instance registers its static @SubscribeEvent methods.
        NeoForge.EVENT_BUS.register(EventManager.class);
        NeoForge.EVENT_BUS.register(EventSequence.class);
        NeoForge.EVENT_BUS.register(SavedDataLoader.class);
    }

    private void registerCommands(RegisterCommandsEvent event) {

        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
        StartCommand.register(dispatcher);
        LFTAgikCommand.register(dispatcher);
        LFTCoordEventCommand.register(dispatcher);
        LFTEventCommand.register(dispatcher);
        ChatSettingsCommand.register(dispatcher);
        MessageCommand.register(dispatcher);
        ColorCommand.register(dispatcher);
    }
}
