// Stand-in for Minecraft's Registry: ids to values, and values to ids. Written from the mod's calls, not from the game's sources.
package net.minecraft.core;

import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public interface Registry<T> {
    @Nullable
    T get(ResourceLocation id);

    @Nullable
    ResourceLocation getKey(T value);

    Set<ResourceLocation> keySet();

    /** Throws IllegalStateException when the key has no entry. */
    default Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
        T value = get(key.location());
        if (value == null) throw new IllegalStateException("Missing key in " + key.registry() + ": " + key.location());
        return new Holder.Reference<>(key, value);
    }
}
