package ru.prinotix.command;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;

import ru.prinotix.color.ColorManager;

/**
 * Registers "/message <player> <text>", open to every player: a private message that only the
 * target and, as a copy, the sender see. VanillaCommandDisabler sends /msg, /tell and /w here.
 */
public class MessageCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {

        dispatcher.register(
            Commands.literal("message")
                .then(Commands.argument("player", EntityArgument.player())
                    .then(Commands.argument("text", MessageArgument.message())
                        .executes(ctx -> {

                            ServerPlayer sender = ctx.getSource().getPlayerOrException();
                            // Throws when the target is not online, so nothing is sent.
                            ServerPlayer target = EntityArgument.getPlayer(ctx, "player");
                            String text = MessageArgument.getMessage(ctx, "text").getString();

                            // Laid out like ChatHandler's lines: names in their chat colours, the
                            // text in gray.
                            MutableComponent msg =
                                    Component.literal("[").withStyle(ChatFormatting.GOLD)
                                            .append(Component.literal(sender.getName().getString())
                                                    .withStyle(ColorManager.getColor(sender)))
                                            .append(Component.literal(" -> "))
                                            .append(Component.literal(target.getName().getString())
                                                    .withStyle(ColorManager.getColor(target)))
                                            .append(Component.literal("] "))
                                            .append(Component.literal(text).withStyle(ChatFormatting.GRAY));

                            target.sendSystemMessage(msg);

                            // A message to oneself arrives once.
                            if (target != sender) {
                                sender.sendSystemMessage(msg);
                            }

                            return 1;
                        })
                    )
                )
        );
    }
}
