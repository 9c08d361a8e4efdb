// Stand-in for NeoForge's DatapackBuiltinEntriesProvider: writes the entries of a RegistrySetBuilder whose
// namespace is one of the given mods' to data/<ns>/<registry>/<path>.json. Written from the mod's calls, not from NeoForge's sources.
package net.neoforged.neoforge.common.data;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
                                          RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.registries = registries;
        this.builder = builder;
        this.modIds = modIds;
    }

    @Override
    public CompletableFuture<?> run() {
        return registries.thenAccept(provider -> builder.buildEntries().forEach((key, value) -> {
            ResourceLocation id = key.location();
            if (!modIds.contains(id.getNamespace())) return;
            // Only DamageType has its own JSON form here; any other value is turned into JSON from
            // its fields by Gson, whereas the game encodes each entry with its registry's codec.
            JsonElement json = value instanceof DamageType type ? type.toJson() : new Gson().toJsonTree(value);
            DataProvider.saveStable(json, output.getOutputFolder()
                    .resolve("data/" + id.getNamespace() + "/" + key.registry().getPath() + "/" + id.getPath() + ".json"));
        }));
    }

    @Override
    public String getName() {
        return "Registries for " + modIds;
    }
}
