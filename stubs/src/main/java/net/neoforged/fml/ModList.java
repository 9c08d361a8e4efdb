// Stand-in for NeoForge's ModList: the ids of the loaded mods (and minecraft). Written from the mod's calls, not from NeoForge's sources.
package net.neoforged.fml;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ModList {
    static final List<String> MOD_IDS = new CopyOnWriteArrayList<>(List.of("minecraft"));

    public static List<String> getModIds() {
        return MOD_IDS;
    }
}
