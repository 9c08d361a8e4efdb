// Stand-in for Minecraft's BootstrapContext: where a registry bootstrap registers its entries. Written from the mod's calls, not from the game's sources.
package net.minecraft.data.worldgen;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;

@FunctionalInterface
public interface BootstrapContext<T> {
    Holder.Reference<T> register(ResourceKey<T> key, T value);
}
