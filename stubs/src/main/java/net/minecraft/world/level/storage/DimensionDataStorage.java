// Stand-in for Minecraft's DimensionDataStorage: saved data in <world>/data/<name>.dat (JSON text), read when
// first asked for and written by save() when dirty. Written from the mod's calls, not from the game's sources.
package net.minecraft.world.level.storage;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Path folder;
    private final HolderLookup.Provider registries;
    private final Map<String, SavedData> cache = new LinkedHashMap<>();

    public DimensionDataStorage(Path folder, HolderLookup.Provider registries) {
        this.folder = folder;
        this.registries = registries;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        SavedData data = cache.get(name);
        if (data == null) {
            Path file = folder.resolve(name + ".dat");
            try {
                data = Files.exists(file)
                        ? factory.deserializer().apply(CompoundTag.fromJson(JsonParser.parseString(Files.readString(file)).getAsJsonObject())
                                .getCompound("data"), registries)
                        : factory.constructor().get();
            } catch (IOException e) {
                // Unlike the game, which logs a file it cannot read and builds fresh data from the
                // factory's constructor instead, this stub throws.
                throw new IllegalStateException("Cannot read " + file, e);
            }
            cache.put(name, data);
        }
        return (T) data;
    }

    public synchronized void save() {
        for (Map.Entry<String, SavedData> entry : cache.entrySet()) {
            if (!entry.getValue().isDirty()) continue;
            JsonObject root = new JsonObject();
            root.add("data", entry.getValue().save(new CompoundTag(), registries).toJson());
            try {
                Files.createDirectories(folder);
                Files.writeString(folder.resolve(entry.getKey() + ".dat"), root.toString());
            } catch (IOException e) {
                // A failed write throws here and stops the loop over the remaining entries; the
                // game logs the error and goes on.
                throw new IllegalStateException("Cannot write " + entry.getKey(), e);
            }
            entry.getValue().setDirty(false);
        }
    }
}
