/*
 * Runs at the end of every server tick and, while the coordinate event is active, calls
 * CoordEventTick.nextDay once each time the overworld's day number changes.
 */
package ru.prinotix.coordevent;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber(modid = "lft")
public class CoordEventListener {

    /**
     * Day number seen on the last active tick; it starts at -1, is kept only in memory and is
     * updated only while the event is active.
     */
    private static long lastDay = -1;

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {
        if (!CoordEventManager.active) return;

        MinecraftServer server = event.getServer();
        ServerLevel overworld = server.overworld();

        long dayTime = overworld.getDayTime();
        // Integer division by the 24000-tick day length; for example, a dayTime of 50000 gives day
        // 2.
        long day = dayTime / 24000L;

        if (day != lastDay) {
            lastDay = day;
            CoordEventTick.nextDay(server);
        }
    }
}
