// Stand-in for Minecraft's ResourceManager: reads the mods' data and asset files from the classpath.
// Written from the mod's calls, not from the game's sources.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.jetbrains.annotations.Nullable;

public class ResourceManager {
    /** The JSON object in the file at that path (e.g. data/lft/recipe/x.json), or null when there is none. */
    @Nullable
    public static JsonObject readJson(String path) {
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + path, e);
        }
    }
}
