/*
 * Advances the coordinate event by one day. It increments the day counter, sends every online
 * player the coordinate that matches the new day, ends the event after day six, and then marks the
 * saved data dirty so the new state gets written.
 */
package ru.prinotix.coordevent;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

import ru.prinotix.data.SavedDataManager;

public class CoordEventTick {
    public static void nextDay(MinecraftServer server) {
        if (!CoordEventManager.active) return;

        // The counter is incremented before the switch, so the first call after activation with
        // day 0 shows case 1.
        CoordEventManager.day++;

        for (ServerPlayer player : server.getPlayerList().getPlayers()) {

            // Days 1 to 3 reveal sun X, Y and Z, and days 4 to 6 reveal moon X, Y and Z; any other
            // value sends nothing to anyone.
            switch (CoordEventManager.day) {

                case 1 -> {
                    // Показываем только X
                    CoordMessenger.send(player, "Ничего себе...\nX = " + CoordEventManager.sunX);
                }

                case 2 -> {
                    CoordMessenger.send(player, "Низко...\nY = " + CoordEventManager.sunY);
                }

                case 3 -> {
                    CoordMessenger.send(player, "Близко...\nZ = " + CoordEventManager.sunZ);
                }

                case 4 -> {
                    // Только X от Луны
                    CoordMessenger.send(player, "А это что...\nX = " + CoordEventManager.moonX);
                }

                case 5 -> {
                    CoordMessenger.send(player, "Что же там...\nY = " + CoordEventManager.moonY);
                }

                case 6 -> {
                    CoordMessenger.send(player, "Сами поймёте...\nZ = " + CoordEventManager.moonZ);
                }
            }
        }

        // После 6-го дня ивент заканчивается
        if (CoordEventManager.day >= 6) {
            // From day 6 on, the event switches off and the counter goes back to 0, so a later
            // activation starts again at day 1 and the listener stops advancing days.
            CoordEventManager.active = false;
            CoordEventManager.day = 0;
        }

        // This runs on every advance, including the final one, so the cleared flag and counter are
        // also persisted.
        SavedDataManager.save(server);
    }
}
