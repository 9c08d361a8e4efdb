package ru.prinotix.command;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;

import ru.prinotix.manager.VoteManager;

/**
 * Registers "/start", open to every player: the player's vote to start the event. VoteManager
 * refuses repeat votes and votes during or after an event.
 */
public class StartCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {

        dispatcher.register(
            Commands.literal("start")
                .executes(ctx -> {

                    // Fails with the player-required message when run from the console.
                    VoteManager.vote(ctx.getSource().getPlayerOrException());

                    return 1;
                })
        );
    }
}
