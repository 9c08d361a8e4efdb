/*
 * Sends story lines to players as system chat messages: a gold "[???] " prefix followed by the
 * text in gray. The collection overload repeats the single-player send for each player and sends
 * nothing for an empty collection.
 */
package ru.prinotix.story;

import java.util.Collection;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class StoryMessenger {

    public static void send(ServerPlayer player, String message) {
        player.sendSystemMessage(
                Component.literal("[???] ").withStyle(ChatFormatting.GOLD)
                        .append(Component.literal(message).withStyle(ChatFormatting.GRAY))
        );
    }

    public static void send(Collection<ServerPlayer> players, String message) {
        for (ServerPlayer player : players) {
            send(player, message);
        }
    }
}
