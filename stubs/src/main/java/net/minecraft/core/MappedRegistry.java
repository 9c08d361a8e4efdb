// Stand-in for Minecraft's MappedRegistry: a registry in registration order. A data-driven one reads an absent
// entry from data/<namespace>/<registry>/<path>.json on the classpath. Written from the mod's calls, not from the game's sources.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

import org.jetbrains.annotations.Nullable;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
    @Nullable
    private final Function<JsonObject, T> decoder;

    public MappedRegistry(ResourceKey<? extends Registry<T>> key, @Nullable Function<JsonObject, T> decoder) {
        this.key = key;
        this.decoder = decoder;
    }

    public synchronized T register(ResourceLocation id, T value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }

    @Override
    public synchronized T get(ResourceLocation id) {
        T value = byId.get(id);
        if (value != null || decoder == null) return value;
        // Unlike the game, which loads data-driven entries with the data packs, this stub decodes
        // an unknown id on first lookup and registers it; a missing file gives null.
        String path = "data/" + id.getNamespace() + "/" + key.location().getPath() + "/" + id.getPath() + ".json";
        JsonObject json = ResourceManager.readJson(path);
        return json == null ? null : register(id, decoder.apply(json));
    }

    @Override
    public synchronized ResourceLocation getKey(T value) {
        return byValue.get(value);
    }

    @Override
    public synchronized Set<ResourceLocation> keySet() {
        return new java.util.LinkedHashSet<>(byId.keySet());
    }
}
