/*
 * Registers the command "lft chatsettings <radius>", which stores a new local chat radius in
 * ChatSettings and reports it. Brigadier parses the radius and checks its range before the handler
 * runs, so the handler only reads the value, stores it and sends feedback.
 */
package ru.prinotix.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

import ru.prinotix.chat.ChatSettings;

public class ChatSettingsCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Here the lft root requires permission level 2, and the radius is a double between 10 and
        // 500 inclusive. Input such as 5 or 600 fails at parse time, and the executes lambda is
        // never reached.
        dispatcher.register(
            Commands.literal("lft")
                .requires(source -> source.hasPermission(2))
                .then(
                    Commands.literal("chatsettings")
                        .then(
                            Commands.argument(
                                "radius",
                                DoubleArgumentType.doubleArg(10, 500)
                            )
                            .executes(ctx -> {

                                double radius =
                                    DoubleArgumentType.getDouble(
                                        ctx,
                                        "radius"
                                    );

                                // The value is already inside the range, so no further clamping is
                                // done before it is handed to ChatSettings.
                                ChatSettings.setLocalChatRadius(radius);

                                // Passing true makes sendSuccess also show the feedback to other
                                // operators and write it to the log. The radius prints as a Java
                                // double, so an input of 50 reads "Local chat radius set to 50.0
                                // blocks."
                                ctx.getSource().sendSuccess(

                                    () -> Component.literal(
                                            "[ЛФТ] "
                                        )
                                        .withStyle(
                                            ChatFormatting.GOLD
                                        )

                                        .append(
                                            Component.literal(
                                                "Local chat radius set to "
                                                    + radius
                                                    + " blocks."
                                            )
                                            .withStyle(
                                                ChatFormatting.GRAY
                                            )
                                        ),

                                    true
                                );

                                return 1;
                            })
                        )
                )
        );
    }
}
