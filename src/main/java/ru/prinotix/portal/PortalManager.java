/*
 * Holds shared portal state: one global flag for a running cutscene and a per-player map of
 * cooldown expiry times in wall-clock milliseconds. startCooldown sets the expiry 30 seconds
 * ahead, and isOnCooldown compares the current time against it.
 */
package ru.prinotix.portal;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

public class PortalManager {

    private static final Map<UUID, Long> COOLDOWNS = new HashMap<>();
    private static boolean portalCutsceneRunning = false;

    public static boolean isPortalCutsceneRunning() {
        return portalCutsceneRunning;
    }

    public static void setPortalCutsceneRunning(boolean state) {
        portalCutsceneRunning = state;
    }

    public static boolean isOnCooldown(ServerPlayer player) {

        UUID id = player.getUUID();

        // A player who was never given a cooldown is not on one.
        if (!COOLDOWNS.containsKey(id)) return false;

        return System.currentTimeMillis() < COOLDOWNS.get(id);
    }

    public static void startCooldown(ServerPlayer player) {

        // Overwrites any earlier expiry; for example, a cooldown started at t=1000 ms blocks the
        // player until t=31000.
        COOLDOWNS.put(
                player.getUUID(),
                System.currentTimeMillis() + 30000L
        );
    }
}
