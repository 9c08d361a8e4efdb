/*
 * Registers the /color command, which changes how a player's name appears in chat and in the tab
 * list. A valid colour is stored in ColorManager for chat names and applied through a per-player
 * scoreboard team for the tab list. The word "reset" clears both. The command returns 1 when it
 * succeeds and 0 for an unknown colour.
 */
package ru.prinotix.color;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;

public class ColorCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {

        dispatcher.register(
            Commands.literal("color")
                .then(Commands.argument("color", StringArgumentType.word())
                    .suggests((ctx, builder) -> ColorUtil.suggestColors(builder))
                    .executes(ctx -> {

                        // Throws a command syntax exception when the command is run by a
                        // non-player source such as the console, so the rest of the command only
                        // runs for players.
                        ServerPlayer player = ctx.getSource().getPlayerOrException();
                        String colorName = StringArgumentType.getString(ctx, "color");

                        // ✅ Сброс цвета
                        if (colorName.equalsIgnoreCase("reset")) {

                            ColorManager.resetColor(player);
                            resetTabColor(player);

                            player.sendSystemMessage(
                                    Component.literal("Цвет никнейма сброшен")
                                            .withStyle(ChatFormatting.GRAY)
                            );

                            return 1;
                        }

                        // ✅ Проверка валидности цвета
                        ChatFormatting color = ColorUtil.fromString(colorName);

                        // A null result from ColorUtil.fromString counts as an unknown name.
                        // Nothing is changed, and returning 0 marks the command as failed.
                        if (color == null) {
                            player.sendSystemMessage(
                                    Component.literal("Неизвестный цвет!")
                                            .withStyle(ChatFormatting.RED)
                            );
                            return 0;
                        }

                        // ✅ Применяем цвет
                        ColorManager.setColor(player, color);
                        // The in-memory chat colour is set first, then the scoreboard team that
                        // colours the name in the tab list.
                        applyTabColor(player, color);

                        player.sendSystemMessage(
                                Component.literal("Цвет никнейма был изменён!")
                                        .withStyle(color)
                        );

                        return 1;
                    })
                )
        );
    }

    // ---------------- TAB COLOR ----------------

    private static void applyTabColor(ServerPlayer player, ChatFormatting color) {

        Scoreboard scoreboard = player.serverLevel().getScoreboard();
        String teamName = "lft_" + player.getUUID().toString().replace("-", "");

        PlayerTeam team = scoreboard.getPlayerTeam(teamName);
        if (team == null) {
            team = scoreboard.addPlayerTeam(teamName);
        }

        team.setColor(color);

        // Team membership is keyed by the scoreboard name, not the UUID, so this is the name that
        // resetTabColor looks up.
        scoreboard.addPlayerToTeam(player.getScoreboardName(), team);
    }

    /**
     * Removes the player from whichever team they are currently in, not only the lft_ team. The
     * lft_ team itself is kept and is reused by the next applyTabColor.
     */
    private static void resetTabColor(ServerPlayer player) {

        Scoreboard scoreboard = player.serverLevel().getScoreboard();
        PlayerTeam team = scoreboard.getPlayersTeam(player.getScoreboardName());

        if (team != null) {
            scoreboard.removePlayerFromTeam(player.getScoreboardName(), team);
        }
    }
}
