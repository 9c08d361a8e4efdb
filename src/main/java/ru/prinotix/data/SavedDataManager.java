/*
 * Marks the saved data dirty so the game writes it at its next save.
 */
package ru.prinotix.data;

import net.minecraft.server.MinecraftServer;

public class SavedDataManager {

    public static void save(MinecraftServer server) {
        LFTSavedData.get(server).setDirty();
    }
}
