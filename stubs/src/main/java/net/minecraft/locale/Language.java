// Stand-in for Minecraft's Language: en_us translations from assets/<namespace>/lang/en_us.json of the loaded mods.
// Written from the mod's calls, not from the game's sources.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.server.packs.resources.ResourceManager;
import net.neoforged.fml.ModList;

public class Language {
    private static Language instance;
    private final Map<String, String> entries = new HashMap<>();

    public static synchronized Language getInstance() {
        if (instance == null || instance.entries.isEmpty()) instance = load();
        return instance;
    }

    private static Language load() {
        Language language = new Language();
        for (String namespace : ModList.getModIds()) {
            JsonObject lang = ResourceManager.readJson("assets/" + namespace + "/lang/en_us.json");
            if (lang != null) lang.entrySet().forEach(e -> language.entries.put(e.getKey(), e.getValue().getAsString()));
        }
        return language;
    }

    public String getOrDefault(String key) {
        return entries.getOrDefault(key, key);
    }
}
