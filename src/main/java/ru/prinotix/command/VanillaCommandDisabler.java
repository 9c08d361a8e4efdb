/*
 * Handles every command event and cancels msg, tell and w. The sender gets a failure message
 * pointing to /message instead.
 */
package ru.prinotix.command;

import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.CommandEvent;

@EventBusSubscriber
public class VanillaCommandDisabler {

    @SubscribeEvent
    public static void onCommand(CommandEvent event) {

        // The raw input is read from the parse results. A leading slash is removed so "/msg" and
        // "msg" are matched alike. The checks accept only the bare word or the word followed by a
        // space, so "msg x" and "w" are blocked while "msgs" or "whisper" pass.
        String command = event.getParseResults().getReader().getString();

        if (command.startsWith("/")) {
            command = command.substring(1);
        }

        if (
            command.startsWith("msg ") ||
            command.equals("msg") ||

            command.startsWith("tell ") ||
            command.equals("tell") ||

            command.startsWith("w ") ||
            command.equals("w")
        ) {

            // Cancelling stops the command from running. The failure text is then sent to the
            // source taken from the parse context.
            event.setCanceled(true);

            event.getParseResults()
                .getContext()
                .getSource()
                .sendFailure(
                    Component.literal(
                        "Используй /message для отправки сообщений"
                    )
                );
        }
    }
}
