/*
 * Registers two data providers with the game's data generator when it gathers data. One writes the
 * built-in datapack entries from ModDamageBootstrap.BUILDER, limited to the "lft" namespace. The
 * other is ModBlockTagProvider for block tags. Both share the generator's pack output and the
 * registry lookup future, and both are added only when the event includes server data.
 */
package ru.prinotix.datagen;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.data.event.GatherDataEvent;

import ru.prinotix.damage.ModDamageBootstrap;

/**
 * Hands the mod's generated data to the game's data generation: the damage type and the block
 * tags. The output is committed under src/generated/resources.
 */
@EventBusSubscriber(modid = "lft", bus = EventBusSubscriber.Bus.MOD)
public class DataGenerators {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {

        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        // The providers receive the lookup as a future and resolve it only when they run.
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        generator.addProvider(event.includeServer(),
                new DatapackBuiltinEntriesProvider(output, lookupProvider, ModDamageBootstrap.BUILDER, Set.of("lft")));

        generator.addProvider(event.includeServer(),
                new ModBlockTagProvider(output, lookupProvider, event.getExistingFileHelper()));
    }
}
