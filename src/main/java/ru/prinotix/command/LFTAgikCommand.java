/*
 * Registers the "lft agik" subtree at permission level 4. Its subcommands resolve target players
 * from names or selectors, then pass them to effect classes or send them private system messages.
 * warden, push and cursed each take exactly one player and make one static call. nickmessage and
 * message take one or more players, send the same text to each and play a matching effect for
 * every recipient. None of these handlers sends feedback to the command source, so the caller gets
 * no confirmation message from this code.
 */
package ru.prinotix.command;

import com.mojang.brigadier.CommandDispatcher;

import java.util.Collection;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import ru.prinotix.agik.CursedEffect;
import ru.prinotix.agik.MessageEffects;
import ru.prinotix.agik.NickMessageEffects;
import ru.prinotix.agik.PushEffect;
import ru.prinotix.agik.WardenEffect;

public class LFTAgikCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {

        // Every branch hangs off the literals lft and agik, so the full input has the shape "lft
        // agik <sub> ...". The permission check sits on the lft root node.
        dispatcher.register(
            Commands.literal("lft")
                .requires(source -> source.hasPermission(4))

                .then(
                    Commands.literal("agik")

                        .then(
                            Commands.literal("warden")
                                .then(
                                    Commands.argument(
                                        "player",
                                        EntityArgument.player()
                                    )
                                    .executes(ctx -> {

                                        // EntityArgument.player() must resolve to exactly one
                                        // player. getPlayer throws a command syntax error when the
                                        // selector finds none or several, so this handler only
                                        // ever runs with a single non-null player.
                                        ServerPlayer player =
                                            EntityArgument.getPlayer(ctx, "player");

                                        // Any timing or state the warden effect needs is kept
                                        // inside WardenEffect. This handler only resolves the
                                        // target and returns 1 once the call comes back.
                                        WardenEffect.start(player);

                                        return 1;
                                    })
                                )
                        )

                        .then(
                            Commands.literal("push")
                                .then(
                                    Commands.argument(
                                        "player",
                                        EntityArgument.player()
                                    )
                                    .executes(ctx -> {

                                        ServerPlayer player =
                                            EntityArgument.getPlayer(ctx, "player");

                                        // This branch has the same shape as warden, except that
                                        // the entry point is PushEffect.execute. The result is
                                        // again 1 per run.
                                        PushEffect.execute(player);

                                        return 1;
                                    })
                                )
                        )

                        .then(
                            Commands.literal("cursed")

                                .then(
                                    Commands.argument(
                                        "player",
                                        EntityArgument.player()
                                    )

                                        .then(
                                            Commands.literal("death")
                                                .executes(ctx -> {

                                                    // The player argument sits between cursed and the
                                                    // death or nodeath literal. Both branches therefore
                                                    // share one selector and differ only in the flag
                                                    // they pass.
                                                    ServerPlayer player =
                                                        EntityArgument.getPlayer(
                                                            ctx,
                                                            "player"
                                                        );

                                                    // The literal death passes true to
                                                    // CursedEffect.start.
                                                    CursedEffect.start(
                                                        player,
                                                        true
                                                    );

                                                    return 1;
                                                })
                                        )

                                        .then(
                                            Commands.literal("nodeath")
                                                .executes(ctx -> {

                                                    ServerPlayer player =
                                                        EntityArgument.getPlayer(
                                                            ctx,
                                                            "player"
                                                        );

                                                    // The literal nodeath passes false. Typing "lft agik
                                                    // cursed <player>" without either literal is an
                                                    // incomplete command, because only the two literal
                                                    // nodes carry executes.
                                                    CursedEffect.start(
                                                        player,
                                                        false
                                                    );

                                                    return 1;
                                                })
                                        )
                                )
                        )

                        // nickmessage
                        .then(
                            Commands.literal("nickmessage")
                                .then(
                                    Commands.argument(
                                        "targets",
                                        EntityArgument.players()
                                    )
                                    .then(
                                        Commands.argument(
                                            "text",
                                            MessageArgument.message()
                                        )
                                        .executes(ctx -> {

                                            // EntityArgument.players() must match at least one
                                            // player. getPlayers throws when the selector finds
                                            // nobody, so the loop below runs at least once and the
                                            // returned count is never below 1.
                                            Collection<ServerPlayer> players =
                                                EntityArgument.getPlayers(
                                                    ctx,
                                                    "targets"
                                                );

                                            // The text is resolved once, before the loop,
                                            // including any selectors it contains. getString then
                                            // flattens it to plain text, so every target gets the
                                            // same string and any styling inside the resolved
                                            // component is dropped.
                                            String text =
                                                MessageArgument
                                                    .getMessage(ctx, "text")
                                                    .getString();

                                            for (ServerPlayer player : players) {

                                                // A new component is built for each player: a gold
                                                // "[???] " prefix followed by the text in gray.
                                                Component msg =
                                                    Component.literal("[???] ")
                                                        .withStyle(ChatFormatting.GOLD)
                                                        .append(
                                                            Component.literal(text)
                                                                .withStyle(ChatFormatting.GRAY)
                                                        );

                                                // sendSystemMessage delivers the line only to this
                                                // player. Other players do not see it in their chat.
                                                player.sendSystemMessage(msg);

                                                // The effect plays after the message has been sent,
                                                // once for each recipient in the order the
                                                // collection yields them.
                                                NickMessageEffects.play(player);
                                            }

                                            // The command result equals the number of players
                                            // messaged. For example, a selector matching three
                                            // players makes the command return 3.
                                            return players.size();
                                        })
                                    )
                                )
                        )

                        // message
                        .then(
                            Commands.literal("message")

                                .then(
                                    Commands.argument(
                                        "targets",
                                        EntityArgument.players()
                                    )

                                    .then(
                                        Commands.argument(
                                            "text",
                                            MessageArgument.message()
                                        )

                                        .executes(ctx -> {

                                            Collection<ServerPlayer> players =
                                                EntityArgument.getPlayers(
                                                    ctx,
                                                    "targets"
                                                );

                                            String text =
                                                MessageArgument
                                                    .getMessage(ctx, "text")
                                                    .getString();

                                            // This loop has the same structure as nickmessage. The
                                            // only differences are the formatting of the line and
                                            // the effect that plays.
                                            for (ServerPlayer player : players) {

                                                // The outer literal is empty and carries only
                                                // DARK_GRAY. The text child sets its own GRAY, which
                                                // overrides the parent colour. The player therefore
                                                // sees just the text in gray, with no prefix.
                                                Component msg =
                                                    Component.literal("")
                                                        .withStyle(
                                                            ChatFormatting.DARK_GRAY
                                                        )

                                                        .append(
                                                            Component.literal(text)
                                                                .withStyle(
                                                                    ChatFormatting.GRAY
                                                                )
                                                        );

                                                player.sendSystemMessage(msg);

                                                // MessageEffects is played here, whereas the
                                                // nickmessage branch plays NickMessageEffects.
                                                MessageEffects.play(player);
                                            }

                                            // As with nickmessage, the result is the number of
                                            // recipients and is at least 1.
                                            return players.size();
                                        })
                                    )
                                )
                        )
                )
        );
    }
}
