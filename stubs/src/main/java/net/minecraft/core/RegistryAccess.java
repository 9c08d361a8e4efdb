// Stand-in for Minecraft's RegistryAccess: the server's data-driven registries (damage types, jukebox songs),
// falling back to the built-in ones. Written from the mod's calls, not from the game's sources.
package net.minecraft.core;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.item.JukeboxSong;

public class RegistryAccess implements HolderLookup.Provider {
    private final Map<ResourceKey<?>, Registry<?>> registries = Map.of(
            Registries.DAMAGE_TYPE, new MappedRegistry<>(Registries.DAMAGE_TYPE, DamageType::fromJson),
            Registries.JUKEBOX_SONG, new MappedRegistry<>(Registries.JUKEBOX_SONG, JukeboxSong::fromJson));

    @SuppressWarnings("unchecked")
    public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
        Registry<?> registry = registries.get(key);
        if (registry == null) registry = BuiltInRegistries.byKey(key);
        if (registry == null) throw new IllegalStateException("Missing registry: " + key.location());
        return (Registry<E>) registry;
    }
}
