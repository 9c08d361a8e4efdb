/*
 * Fetches the saved data once the server has started, so the stored values are copied into the
 * static event fields early.
 */
package ru.prinotix.data;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.server.ServerStartedEvent;

@EventBusSubscriber
public class SavedDataLoader {

    @SubscribeEvent
    public static void onServerStarted(ServerStartedEvent event) {
        LFTSavedData.get(event.getServer());
    }
}
