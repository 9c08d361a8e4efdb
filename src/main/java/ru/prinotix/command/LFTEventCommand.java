/*
 * Registers the "lft startevent" subtree at permission level 4, which inspects and adjusts the
 * event driven by EventManager and EventSequence. countdown and lightning write to static fields
 * of EventSettings and then persist them through SavedDataManager.save. info prints those fields
 * together with EventManager.getState(). give places a newly created artifact in the calling
 * player's inventory. reset stops the sequence and then resets the manager.
 */
package ru.prinotix.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import ru.prinotix.data.SavedDataManager;
import ru.prinotix.manager.ArtifactManager;
import ru.prinotix.manager.EventManager;
import ru.prinotix.manager.EventSequence;
import ru.prinotix.manager.EventSettings;

public class LFTEventCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {

        dispatcher.register(
            Commands.literal("lft")
                .requires(source -> source.hasPermission(4))

                .then(

                    Commands.literal("startevent")

                        // INFO
                        .then(
                            Commands.literal("info")
                                .executes(ctx -> {

                                    // The state object is joined into the text through string
                                    // concatenation, so it appears in its toString form. The
                                    // countdown is shown in seconds, followed by the lightning
                                    // triple.
                                    ctx.getSource().sendSuccess(

                                        () -> Component.literal(
                                            "§6========== LFT ==========\n"
                                            + "§eТаймер: §f" + EventSettings.countdown + " сек.\n\n"

                                            + "§eМолнии:\n"
                                            + "§fX: " + EventSettings.lightningX + "\n"
                                            + "§fY: " + EventSettings.lightningY + "\n"
                                            + "§fZ: " + EventSettings.lightningZ + "\n\n"

                                            + "§eСостояние: §f"
                                            + EventManager.getState()
                                        ),

                                        false
                                    );

                                    return 1;
                                })
                        )

                        // COUNTDOWN
                        .then(

                            Commands.literal("countdown")

                                .then(
                                    Commands.argument(
                                        "seconds",
                                        IntegerArgumentType.integer(1)
                                    )
                                    .executes(ctx -> {

                                        // integer(1) sets a lower bound of 1 and no upper bound.
                                        // Values such as 0 or -5 fail at parse time, so a
                                        // countdown set through this command is always at least 1.
                                        int sec =
                                            IntegerArgumentType.getInteger(ctx, "seconds");

                                        // The field is written before the save, so the persisted
                                        // value is the new one. The reply echoes the local sec,
                                        // not a value read back.
                                        EventSettings.countdown = sec;

                                        SavedDataManager.save(
                                            ctx.getSource().getServer()
                                        );

                                        ctx.getSource().sendSuccess(

                                            () -> Component.literal(
                                                "§aТаймер изменён: §e"
                                                + sec + " сек."
                                            ),

                                            false
                                        );

                                        return 1;
                                    })
                                )
                        )

                        .then(
                            Commands.literal("lightning")
                            .then(Commands.argument("x", IntegerArgumentType.integer())
                            .then(Commands.argument("y", IntegerArgumentType.integer())
                            .then(Commands.argument("z", IntegerArgumentType.integer())
                            .executes(ctx -> {

                                // Any int is accepted for each axis. All three fields are assigned
                                // before the save, and the reply reads them back from
                                // EventSettings. For example, input 100 65 -30 is reported as X:
                                // 100, Y: 65, Z: -30.
                                EventSettings.lightningX =
                                        IntegerArgumentType.getInteger(ctx,"x");

                                EventSettings.lightningY =
                                        IntegerArgumentType.getInteger(ctx,"y");

                                EventSettings.lightningZ =
                                        IntegerArgumentType.getInteger(ctx,"z");

                                SavedDataManager.save(
                                        ctx.getSource().getServer()
                                );

                                ctx.getSource().sendSuccess(
                                        ()->Component.literal(
                                                "§aКоординаты изменены.\n"
                                                +"§fX: "+EventSettings.lightningX+"\n"
                                                +"§fY: "+EventSettings.lightningY+"\n"
                                                +"§fZ: "+EventSettings.lightningZ
                                        ),
                                        false
                                );

                                return 1;
                            }))))
                        )

                        .then(
                            Commands.literal("give")
                            .executes(ctx -> {

                                // getEntity yields the entity behind the source. For the server
                                // console it is null, and for non-player entities it is not a
                                // ServerPlayer, so both fall through to the failure branch.
                                var entity = ctx.getSource().getEntity();

                                if (entity instanceof ServerPlayer player) {

                                    // A new artifact stack is created on each call, so running
                                    // give twice produces two separate items. The settings are not
                                    // saved here because nothing in EventSettings changes.
                                    player.getInventory().add(
                                            ArtifactManager.createArtifact()
                                    );

                                    ctx.getSource().sendSuccess(
                                            () -> Component.literal("§aАртефакт выдан."),
                                            false
                                    );

                                    return 1;
                                }

                                ctx.getSource().sendFailure(
                                        Component.literal("Эту команду может использовать только игрок.")
                                );

                                // Returning 0 gives the command a result of zero, matching the
                                // failure message sent to the source.
                                return 0;
                            })
                        )

                        .then(
                            Commands.literal("reset")
                            .executes(ctx -> {

                                // The running sequence is stopped first, and only then is the
                                // manager state reset.
                                EventSequence.stop();
                                EventManager.reset();

                                ctx.getSource().sendSuccess(
                                        () -> Component.literal("§aИвент успешно сброшен."),
                                        false
                                );

                                return 1;
                            })
                        )
                )
        );
    }
}
