// Stand-in for Minecraft's RegistrySetBuilder: bootstraps of data-driven registry entries, run for data generation.
// Written from the mod's calls, not from the game's sources.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final List<Runnable> bootstraps = new ArrayList<>();
    private final Map<ResourceKey<?>, Object> entries = new LinkedHashMap<>();

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        BootstrapContext<T> context = (entryKey, value) -> {
            entries.put(entryKey, value);
            return new Holder.Reference<>(entryKey, value);
        };
        bootstraps.add(() -> bootstrap.run(context));
        return this;
    }

    /** Runs every bootstrap and gives the entries they registered, in order. */
    public Map<ResourceKey<?>, Object> buildEntries() {
        entries.clear();
        bootstraps.forEach(Runnable::run);
        return new LinkedHashMap<>(entries);
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }
}
