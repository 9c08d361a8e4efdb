/*
 * Collects one vote per player before the event can start. The first vote opens a round, switches
 * the event state to voting and fixes the required count. Votes are tracked by UUID in a static
 * set shared by all callers, so a player cannot vote twice in a round. When the count reaches the
 * requirement, the round closes and EventManager.startEvent runs. resetVoting clears all of this,
 * so the next vote opens a fresh round.
 */
package ru.prinotix.manager;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import ru.prinotix.event.EventState;

public class VoteManager {

    private static final Set<UUID> votedPlayers = new HashSet<>();
    private static boolean voting = false;
    private static int requiredVotes = 0;

    public static void vote(ServerPlayer player) {
        if (EventManager.isRunning()) {
            player.sendSystemMessage(Component.literal("§cИвент уже запущен."));
            return;
        }

        if (EventManager.isFinished()) {
            player.sendSystemMessage(Component.literal("§cИвент уже завершён. Ожидайте сброса оператором."));
            return;
        }

        if (!voting) {
            voting = true;
            EventManager.setState(EventState.VOTING);
            // The threshold is the number of players online when the round opens. For example,
            // with 3 online it stays 3 even if others join or leave later.
            requiredVotes = player.server.getPlayerList().getPlayers().size();
            votedPlayers.clear();
        }

        if (votedPlayers.contains(player.getUUID())) {
            player.sendSystemMessage(Component.literal("§cВы уже проголосовали."));
            return;
        }

        votedPlayers.add(player.getUUID());
        int currentVotes = votedPlayers.size();

        player.server.getPlayerList().broadcastSystemMessage(
                Component.literal("§a[ЛФТ] §f" + player.getName().getString() +
                        " проголосовал §7(" + currentVotes + "/" + requiredVotes + ")"),
                false
        );

        // The check uses >= rather than ==, so a single online player starts the event with the
        // first vote.
        if (currentVotes >= requiredVotes) {
            voting = false;
            votedPlayers.clear();
            EventManager.startEvent(player.server);
        }
    }

    public static void resetVoting() {
        voting = false;
        requiredVotes = 0;
        votedPlayers.clear();
    }

    public static boolean isVoting() {
        return voting;
    }

    public static int getRequiredVotes() {
        return requiredVotes;
    }

    public static int getCurrentVotes() {
        return votedPlayers.size();
    }
}
