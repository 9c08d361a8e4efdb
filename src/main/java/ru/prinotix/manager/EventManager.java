/*
 * Holds the event's global state and server handle, and gives the other managers chat and title
 * helpers. startEvent stores the server, enters COUNTDOWN and hands control to EventSequence.
 * EventSequence later calls eventStarted to enter RUNNING, and ArtifactEvents calls finishEvent to
 * reach FINISHED. reset goes back to IDLE and also clears voting and the artifact pickup flag.
 */
package ru.prinotix.manager;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.server.MinecraftServer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

import ru.prinotix.event.EventState;

public class EventManager {

    private static EventState state =
            EventState.IDLE;

    /**
     * Set by startEvent and cleared by reset; broadcast and showTitle do nothing while it is null.
     */
    private static MinecraftServer server;

    private static int countdownSeconds = 0;

    private static int tickCounter = 0;

    // ================= STATE =================

    public static EventState getState() {
        return state;
    }

    public static void setState(EventState newState) {
        state = newState;
    }

    public static boolean isIdle() {
        return state == EventState.IDLE;
    }

    public static boolean isVoting() {
        return state == EventState.VOTING;
    }

    /**
     * True during COUNTDOWN as well as RUNNING, unlike the RUNNING-only check in ArtifactEvents.
     */
    public static boolean isRunning() {

        return state == EventState.COUNTDOWN
                || state == EventState.RUNNING;
    }

    public static boolean isFinished() {
        return state == EventState.FINISHED;
    }

    // ================= RESET =================

    public static void reset() {

        state = EventState.IDLE;

        server = null;

        countdownSeconds = 0;

        tickCounter = 0;

        // reset leaves EventSequence and the world border as they are; it clears only this class's
        // fields, voting and the pickup flag.
        VoteManager.resetVoting();

        ArtifactManager.reset();

    }

    // ================= START EVENT =================

    public static void startEvent(MinecraftServer minecraftServer) {

        // The server must be stored before the broadcast below, which would otherwise find it null
        // and send nothing.
        server = minecraftServer;

        state = EventState.COUNTDOWN;

        countdownSeconds = 60;

        tickCounter = 0;

        broadcast("§7Все готовы...");

        EventSequence.start(server);
    }

    // ================= EVENT RUNNING =================

    public static void eventStarted() {

        state = EventState.RUNNING;
    }

    // ================= EVENT FINISH =================

    public static void finishEvent() {

        state = EventState.FINISHED;
    }

    // ================= TICK =================

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {

        // Counts only in COUNTDOWN: every 20 ticks, one second, countdownSeconds drops by one.
        if (state != EventState.COUNTDOWN)
            return;

        tickCounter++;

        if (tickCounter < 20)
            return;

        tickCounter = 0;

        countdownSeconds--;
    }

    // ================= HELPERS =================

    public static void broadcast(String text) {

        if (server == null)
            return;

        server.getPlayerList()
                .broadcastSystemMessage(
                        Component.literal(text),
                        false
                );
    }

    public static void showTitle(
            Component title,
            Component subtitle,
            int fadeIn,
            int stay,
            int fadeOut
    ) {

        if (server == null)
            return;

        // The animation packet goes first so its fade-in, stay and fade-out times, in ticks, apply
        // to the title and subtitle sent after it.
        server.getPlayerList().getPlayers().forEach(player -> {

            player.connection.send(
                    new ClientboundSetTitlesAnimationPacket(
                            fadeIn,
                            stay,
                            fadeOut
                    )
            );

            player.connection.send(
                    new ClientboundSetTitleTextPacket(
                            title
                    )
            );

            player.connection.send(
                    new ClientboundSetSubtitleTextPacket(
                            subtitle
                    )
            );
        });
    }
}
