/*
 * Sends one player a system chat line made of a gold "[???] " prefix followed by the given text in
 * gray.
 */
package ru.prinotix.coordevent;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class CoordMessenger {
    public static void send(ServerPlayer player, String message) {
        // The gray style is set only on the appended component, so the prefix keeps its gold
        // style.
        player.sendSystemMessage(
                Component.literal("[???] ")
                        .withStyle(ChatFormatting.GOLD)
                        .append(Component.literal(message).withStyle(ChatFormatting.GRAY))
        );
    }
}
