/*
 * Registers the "lft coordevent" subtree at permission level 4, which reads and writes the static
 * fields of CoordEventManager: an active flag, a day counter, and two integer coordinate triples
 * named sun and moon. start, reset and the two xyz setters first change those fields, then call
 * SavedDataManager.save with the server, so the saved copy matches what was just set. info only
 * reads the fields. Every handler replies through sendSuccess with false, so feedback reaches only
 * the caller and is not shown to other operators. The texts use legacy § colour codes, which the
 * client renders directly inside a literal component.
 */
package ru.prinotix.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

import ru.prinotix.coordevent.CoordEventManager;
import ru.prinotix.data.SavedDataManager;

public class LFTCoordEventCommand {

    public static void register(
        CommandDispatcher<CommandSourceStack> dispatcher
    ) {

        dispatcher.register(

            Commands.literal("lft")

                .requires(source ->
                    source.hasPermission(4)
                )

                .then(

                    Commands.literal("coordevent")

                        // START
                        .then(

                            Commands.literal("start")

                                .executes(ctx -> {

                                    // Start is accepted while already active and sets the day
                                    // counter back to 0. The state is marked for saving, so the
                                    // event survives a restart.
                                    CoordEventManager.active = true;

                                    // The sun and moon coordinates are left as they are, so
                                    // starting again keeps the positions set earlier through xyz.
                                    CoordEventManager.day = 0;

                                    // The fields are assigned before the save. Reversing the order
                                    // would persist the previous flag and day value.
                                    SavedDataManager.save(ctx.getSource().getServer());

                                    // This is the only feedback. Passing false keeps it out of the
                                    // operator broadcast and the log.
                                    ctx.getSource().sendSuccess(

                                        () -> Component.literal(
                                            "§aИвент координат запущен."
                                        ),

                                        false
                                    );

                                    return 1;
                                })
                        )

                        // INFO
                        .then(

                            Commands.literal("info")

                                .executes(ctx -> {

                                    // The supplier concatenates the current static values when the
                                    // message is built. The flag prints as true or false and the
                                    // numbers in decimal. The moon triple is listed under its own
                                    // heading after the sun triple, and a blank line separates
                                    // each block.
                                    ctx.getSource().sendSuccess(

                                        () -> Component.literal(

                                            "§6====== CoordEvent ======\n" +

                                            "§eАктивен: §f"
                                            + CoordEventManager.active + "\n"

                                            + "§eДень: §f"
                                            + CoordEventManager.day + "\n\n"

                                            + "§6Солнце\n"

                                            + "§fX: "
                                            + CoordEventManager.sunX + "\n"

                                            + "§fY: "
                                            + CoordEventManager.sunY + "\n"

                                            + "§fZ: "
                                            + CoordEventManager.sunZ + "\n\n"

                                            + "§6Изначальное Солнце\n"

                                            + "§fX: "
                                            + CoordEventManager.moonX + "\n"

                                            + "§fY: "
                                            + CoordEventManager.moonY + "\n"

                                            + "§fZ: "
                                            + CoordEventManager.moonZ
                                        ),

                                        false
                                    );

                                    // info changes nothing and does not save, so running it any
                                    // number of times leaves the state as it was.
                                    return 1;
                                })
                        )

                        // RESET
                        .then(

                            Commands.literal("reset")

                                .executes(ctx -> {

                                    // Reset returns every field this command manages to fixed
                                    // values. The event becomes inactive, the day goes back to 0,
                                    // and both triples become (0, 64, 0).
                                    CoordEventManager.active = false;

                                    CoordEventManager.day = 0;

                                    // For both triples, Y returns to 64 while X and Z return to 0.
                                    // After a reset, info therefore shows 64 on the Y line, not 0.
                                    CoordEventManager.sunX = 0;
                                    CoordEventManager.sunY = 64;
                                    CoordEventManager.sunZ = 0;

                                    CoordEventManager.moonX = 0;
                                    CoordEventManager.moonY = 64;
                                    CoordEventManager.moonZ = 0;

                                    // The save comes after all seven assignments, so a restart
                                    // loads the reset values instead of the previous ones.
                                    SavedDataManager.save(ctx.getSource().getServer());

                                    // The reply is sent only once the fields are cleared and
                                    // saved, so it always follows a completed reset.
                                    ctx.getSource().sendSuccess(

                                        () -> Component.literal(
                                            "§aCoordEvent сброшен."
                                        ),

                                        false
                                    );

                                    // Reset also succeeds when the event was never started; it
                                    // simply rewrites the same values.
                                    return 1;
                                })
                        )

                        // XYZ
                        .then(

                            Commands.literal("xyz")

                                // SUN
                                .then(

                                    Commands.literal("sun")

                                        .then(
                                            Commands.argument(
                                                "x",
                                                IntegerArgumentType.integer()
                                            )
                                            .then(
                                                Commands.argument(
                                                    "y",
                                                    IntegerArgumentType.integer()
                                                )
                                                .then(
                                                    Commands.argument(
                                                        "z",
                                                        IntegerArgumentType.integer()
                                                    )
                                                    .executes(ctx -> {

                                                        // Each axis uses IntegerArgumentType.integer() with
                                                        // no bounds, so any int is accepted, including
                                                        // negative values such as -200. Only the z node
                                                        // carries executes, so all three numbers must be
                                                        // given; "lft coordevent xyz sun 10 70" alone is an
                                                        // incomplete command.
                                                        CoordEventManager.sunX =
                                                            IntegerArgumentType.getInteger(
                                                                ctx,
                                                                "x"
                                                            );

                                                        // The triple is written one axis at a time into
                                                        // separate static fields. Anything that reads them
                                                        // between these statements on another thread could
                                                        // see a mix of old and new values.
                                                        CoordEventManager.sunY =
                                                            IntegerArgumentType.getInteger(
                                                                ctx,
                                                                "y"
                                                            );

                                                        CoordEventManager.sunZ =
                                                            IntegerArgumentType.getInteger(
                                                                ctx,
                                                                "z"
                                                            );

                                                        // All three assignments finish before the save, so
                                                        // the persisted sun triple is always the complete
                                                        // new one from this call.
                                                        SavedDataManager.save(
                                                            ctx.getSource().getServer()
                                                        );

                                                        // The reply does not repeat the numbers. Running
                                                        // info afterwards shows what was stored.
                                                        ctx.getSource().sendSuccess(

                                                            () -> Component.literal(
                                                                "§eКоординаты Солнца сохранены."
                                                            ),

                                                            false
                                                        );

                                                        // Setting the coordinates neither starts the event
                                                        // nor changes the day counter; those are handled
                                                        // only by start and reset.
                                                        return 1;
                                                    })
                                                )
                                            )
                                        )
                                )

                                // MOON
                                .then(

                                    Commands.literal("moon")

                                        .then(
                                            Commands.argument(
                                                "x",
                                                IntegerArgumentType.integer()
                                            )
                                            .then(
                                                Commands.argument(
                                                    "y",
                                                    IntegerArgumentType.integer()
                                                )
                                                .then(
                                                    Commands.argument(
                                                        "z",
                                                        IntegerArgumentType.integer()
                                                    )
                                                    .executes(ctx -> {

                                                        // The moon branch mirrors the sun branch field for
                                                        // field, writing moonX, moonY and moonZ. The same
                                                        // unbounded int arguments and the same rule that all
                                                        // three values are required apply here.
                                                        CoordEventManager.moonX =
                                                            IntegerArgumentType.getInteger(
                                                                ctx,
                                                                "x"
                                                            );

                                                        CoordEventManager.moonY =
                                                            IntegerArgumentType.getInteger(
                                                                ctx,
                                                                "y"
                                                            );

                                                        CoordEventManager.moonZ =
                                                            IntegerArgumentType.getInteger(
                                                                ctx,
                                                                "z"
                                                            );

                                                        // As with the sun, the save follows the last
                                                        // assignment, so the saved data and the static
                                                        // fields agree once the handler finishes.
                                                        SavedDataManager.save(
                                                            ctx.getSource().getServer()
                                                        );

                                                        ctx.getSource().sendSuccess(

                                                            () -> Component.literal(
                                                                "§eКоординаты Изначального Солнца сохранены."
                                                            ),

                                                            false
                                                        );

                                                        // The result is 1 for every successful set, so the
                                                        // result does not show whether the coordinates
                                                        // actually changed.
                                                        return 1;
                                                    })
                                                )
                                            )
                                        )
                                )
                        )
                )
        );
    }
}
