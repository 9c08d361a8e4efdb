/*
 * Persists the coordinate event state and the event settings values in the overworld's saved data
 * under the name lft. The values live in static fields elsewhere, not in the instance: load copies
 * the tag entries into those fields and save copies them back. The instance therefore serves only
 * as a handle that the game writes once it is marked dirty. get creates the data on first use or
 * reads it from disk.
 */
package ru.prinotix.data;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.saveddata.SavedData;

import ru.prinotix.coordevent.CoordEventManager;
import ru.prinotix.manager.EventSettings;

public class LFTSavedData extends SavedData {

    private static final String NAME = "lft";

    /**
     * The no-argument constructor is used when no stored data exists, and it leaves the static
     * fields unchanged; load is used when stored data is found.
     */
    public static final SavedData.Factory<LFTSavedData> FACTORY =
            new SavedData.Factory<>(LFTSavedData::new, LFTSavedData::load);

    public static LFTSavedData get(MinecraftServer server) {
        // computeIfAbsent returns the cached instance once one exists, so later calls do not read
        // the tag again.
        return server.overworld().getDataStorage().computeIfAbsent(FACTORY, NAME);
    }

    // LOAD
    public static LFTSavedData load(CompoundTag tag, HolderLookup.Provider provider) {
        LFTSavedData data = new LFTSavedData();

        // Missing keys read as false or 0, so a tag without these entries leaves the event
        // inactive at day 0 with all coordinates at 0.
        CoordEventManager.active = tag.getBoolean("coord_active");
        CoordEventManager.day = tag.getInt("coord_day");

        CoordEventManager.sunX = tag.getInt("sunX");
        CoordEventManager.sunY = tag.getInt("sunY");
        CoordEventManager.sunZ = tag.getInt("sunZ");
        CoordEventManager.moonX = tag.getInt("moonX");
        CoordEventManager.moonY = tag.getInt("moonY");
        CoordEventManager.moonZ = tag.getInt("moonZ");

        // The settings values share this tag with the event state, so both load and save together.
        EventSettings.countdown = tag.getInt("countdown");
        EventSettings.lightningX = tag.getInt("lightningX");
        EventSettings.lightningY = tag.getInt("lightningY");
        EventSettings.lightningZ = tag.getInt("lightningZ");

        return data;
    }

    // SAVE
    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider provider) {

        // These key names must match the ones read in load, or the values come back as 0 after a
        // restart.
        tag.putBoolean("coord_active", CoordEventManager.active);
        tag.putInt("coord_day", CoordEventManager.day);

        tag.putInt("sunX", CoordEventManager.sunX);
        tag.putInt("sunY", CoordEventManager.sunY);
        tag.putInt("sunZ", CoordEventManager.sunZ);
        tag.putInt("moonX", CoordEventManager.moonX);
        tag.putInt("moonY", CoordEventManager.moonY);
        tag.putInt("moonZ", CoordEventManager.moonZ);

        tag.putInt("countdown", EventSettings.countdown);
        tag.putInt("lightningX", EventSettings.lightningX);
        tag.putInt("lightningY", EventSettings.lightningY);
        tag.putInt("lightningZ", EventSettings.lightningZ);

        return tag;
    }
}
