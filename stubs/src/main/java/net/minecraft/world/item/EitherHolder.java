// Stand-in for Minecraft's EitherHolder: a registry entry named by key, resolved when it is used.
// Written from the mod's calls, not from the game's sources.
package net.minecraft.world.item;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record EitherHolder<T>(ResourceKey<T> key) {
    /** The entry, or empty when the registry has none under the key. */
    public Optional<Holder<T>> unwrap(RegistryAccess access) {
        Registry<T> registry = access.registryOrThrow(ResourceKey.<T>createRegistryKey(key.registry()));
        T value = registry.get(key.location());
        return value == null ? Optional.empty() : Optional.of(new Holder.Reference<>(key, value));
    }

    public ResourceLocation location() {
        return key.location();
    }
}
