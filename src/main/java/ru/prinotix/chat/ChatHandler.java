/*
 * Replaces the default chat with two channels. Every server chat message is cancelled and re-sent
 * by hand. A message starting with "!" goes to every player, with a red [G] prefix. Any other
 * message goes only to players in the same dimension within ChatSettings' radius of the sender,
 * with a green [L] prefix. In both channels the sender's name is styled with the colour from
 * ColorManager, and the text is shown in gray.
 */
package ru.prinotix.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.ServerChatEvent;

import ru.prinotix.color.ColorManager;

@EventBusSubscriber
public class ChatHandler {

    @SubscribeEvent
    public static void onChat(ServerChatEvent event) {

        ServerPlayer sender = event.getPlayer();
        String raw = event.getRawText();

        // Cancelling comes first, so the normal chat broadcast never happens, even on the early
        // return for an empty global message.
        event.setCanceled(true);

        // ✅ Глобальный чат
        if (raw.startsWith("!")) {

            // Strips the "!" and surrounding spaces, so "!  hi " becomes "hi". A bare "!" or "!
            // " leaves an empty string and is silently dropped.
            String message = raw.substring(1).trim();
            if (message.isEmpty()) return;

            MutableComponent global =
                    Component.literal("[G] ").withStyle(ChatFormatting.RED)
                            .append(Component.literal("["))
                            .append(Component.literal(sender.getName().getString())
                                    .withStyle(ColorManager.getColor(sender)))
                            .append(Component.literal("] ").withStyle(ChatFormatting.GOLD))
                            .append(Component.literal(message).withStyle(ChatFormatting.GRAY));

            // The false flag sends the message as a chat-area system message rather than an
            // action-bar overlay.
            sender.server.getPlayerList().broadcastSystemMessage(global, false);
            return;
        }

        // ✅ Локальный чат
        Vec3 senderPos = sender.position();

        // Unlike the global branch, the raw text goes out unchanged, without trimming or an empty
        // check.
        MutableComponent local =
                Component.literal("[L] ").withStyle(ChatFormatting.GREEN)
                        .append(Component.literal("["))
                        .append(Component.literal(sender.getName().getString())
                                .withStyle(ColorManager.getColor(sender)))
                        .append(Component.literal("] ").withStyle(ChatFormatting.GOLD))
                        .append(Component.literal(raw).withStyle(ChatFormatting.GRAY));

        for (ServerPlayer target : sender.server.getPlayerList().getPlayers()) {

            // Compares level instances, so players in another dimension are skipped even when
            // their coordinates are close. The sender passes this check and gets their own
            // message, since their distance is 0.
            if (target.level() != sender.level()) continue;

            if (target.position().distanceTo(senderPos) <= ChatSettings.getLocalChatRadius()) {
                target.sendSystemMessage(local);
            }
        }
    }
}
