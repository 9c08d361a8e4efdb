/*
 * Keeps each player's chosen name colour in a static in-memory map keyed by UUID, so a choice is
 * kept when a player reconnects but lost when the server stops. Players with no entry are treated
 * as WHITE.
 */
package ru.prinotix.color;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.server.level.ServerPlayer;

public class ColorManager {

    private static final Map<UUID, ChatFormatting> PLAYER_COLORS = new HashMap<>();

    public static void setColor(ServerPlayer player, ChatFormatting color) {
        PLAYER_COLORS.put(player.getUUID(), color);
    }

    public static ChatFormatting getColor(ServerPlayer player) {
        // Falls back to WHITE when the player has not chosen a colour or has reset it.
        return PLAYER_COLORS.getOrDefault(player.getUUID(), ChatFormatting.WHITE);
    }

    public static void resetColor(ServerPlayer player) {
        PLAYER_COLORS.remove(player.getUUID());
    }

    /**
     * Tells an explicit choice apart from the WHITE default, which getColor alone cannot do.
     */
    public static boolean hasColor(ServerPlayer player) {
        return PLAYER_COLORS.containsKey(player.getUUID());
    }
}
