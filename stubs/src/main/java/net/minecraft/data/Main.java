// Stand-in for Minecraft's data-generation entry point (the game's runData): loads the mods, posts GatherDataEvent
// on the mod bus and runs the providers into the output folder (default src/generated/resources).
// Written from the mod's calls, not from the game's sources.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistryAccess;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

public class Main {
    public static void main(String[] args) {
        Path output = Path.of(args.length > 1 && args[0].equals("--output") ? args[1] : "src/generated/resources");
        for (String name : run(output)) System.out.println("[Data] " + name + " -> " + output);
    }

    public static java.util.List<String> run(Path output) {
        DataGenerator generator = new DataGenerator(output);
        CompletableFuture<HolderLookup.Provider> lookup = CompletableFuture.completedFuture(new RegistryAccess());
        ModLoader.load().post(new GatherDataEvent(generator, lookup, new ExistingFileHelper(), true));
        return generator.run();
    }
}
