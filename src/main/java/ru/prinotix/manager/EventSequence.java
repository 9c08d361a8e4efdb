/*
 * Runs the scripted part of the event as a tick-driven stage machine, started by
 * EventManager.startEvent. After each server tick it works on the current stage. First comes a
 * per-second countdown with sounds and an action-bar timer, then blindness for all players. Next
 * an error title appears and the border starts shrinking, followed by a six-second wait. Last,
 * ArtifactSpawner runs lightning until the artifact drops. On FINISHED it stops itself and
 * switches EventManager to RUNNING, and only then does ArtifactEvents start looking for the
 * artifact.
 */
package ru.prinotix.manager;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class EventSequence {

    private static MinecraftServer server;

    /**
     * Gates the whole tick handler; start sets it, and the FINISHED stage or stop clears it.
     */
    private static boolean running = false;

    private static int ticks = 0;

    /**
     * Seconds still to count; start and stop overwrite it with EventSettings.countdown.
     */
    private static int seconds = 60;

    // ===== ЭТАПЫ =====

    private enum Stage {
        COUNTDOWN,
        BLINDNESS,
        BORDER,
        LIGHTNING,
        FINISHED
    }

    private static Stage stage = Stage.COUNTDOWN;

    /**
     * Ticks spent in the current timed stage, reset to 0 on each stage change.
     */
    private static int stageTicks = 0;

    public static void start(MinecraftServer minecraftServer) {

        server = minecraftServer;

        running = true;

        ticks = 0;

        // EventSettings.countdown needs to be at least 1, because the countdown moves on only when
        // seconds is exactly 0.
        seconds = EventSettings.countdown;

        stage = Stage.COUNTDOWN;

        stageTicks = 0;
    }

    @SubscribeEvent
    public static void onTick(ServerTickEvent.Post event) {

        if (!running)
            return;

        switch (stage) {

            // ===== ОБРАТНЫЙ ОТСЧЁТ =====

            case COUNTDOWN -> {

                ticks++;

                // Twenty ticks make one second, so the code below runs once per second.
                if (ticks < 20)
                    return;

                ticks = 0;

                // Decrementing before the display means a countdown of 60 shows 59 first and 0
                // last, sixty seconds after start.
                seconds--;

                // ===== ЗВУК =====

                float pitch =
                        seconds <= 10 ? 1.3f : 1.0f;

                // From 10 seconds down, the tick sound uses the higher pitch chosen above.
                server.getPlayerList()
                        .getPlayers()
                        .forEach(player -> {

                            player.playNotifySound(
                                    SoundEvents.NOTE_BLOCK_HAT.value(),
                                    SoundSource.MASTER,
                                    0.35f,
                                    pitch
                            );
                        });

                // ===== ACTION BAR =====

                var actionBar =
                        Component.literal(
                                "§eДо начала события: §6§l"
                                        + seconds
                        );

                server.getPlayerList()
                        .getPlayers()
                        .forEach(player -> {

                            // The true flag shows the text in the action bar above the hotbar
                            // instead of in chat.
                            player.displayClientMessage(
                                    actionBar,
                                    true
                            );
                        });

                // ===== ЗА 3 СЕКУНДЫ =====

                if (seconds == 3) {

                    var message =
                            Component.literal("[???] ")
                                    .withStyle(ChatFormatting.GOLD)
                                    .append(
                                            Component.literal("Новая порция опыта...")
                                                    .withStyle(ChatFormatting.WHITE)
                                    );

                    server.getPlayerList()
                            .broadcastSystemMessage(
                                    message,
                                    false
                            );

                    server.getPlayerList()
                            .getPlayers()
                            .forEach(player -> {

                                player.playNotifySound(
                                        SoundEvents.NOTE_BLOCK_BIT.value(),
                                        SoundSource.MASTER,
                                        0.7f,
                                        0.45f
                                );
                            });
                }

                // ===== ИВЕНТ НАЧАЛСЯ =====

                if (seconds == 0) {

                    var message =
                            Component.literal("[???] ")
                                    .withStyle(ChatFormatting.GOLD)
                                    .append(
                                            Component.literal("Ну что же, поиграем.")
                                                    .withStyle(ChatFormatting.WHITE)
                                    );

                    server.getPlayerList()
                            .broadcastSystemMessage(
                                    message,
                                    false
                            );

                    server.getPlayerList()
                            .getPlayers()
                            .forEach(player -> {

                                player.playNotifySound(
                                        SoundEvents.NOTE_BLOCK_BIT.value(),
                                        SoundSource.MASTER,
                                        0.7f,
                                        0.45f
                                );

                                // 200 ticks is ten seconds of blindness; the two false flags turn
                                // off the ambient look and the particles.
                                player.addEffect(
                                        new MobEffectInstance(
                                                MobEffects.BLINDNESS,
                                                200,
                                                0,
                                                false,
                                                false
                                        )
                                );
                            });

                    // Leaving COUNTDOWN here keeps the countdown branch from running again, so
                    // seconds never goes below 0.
                    stage = Stage.BLINDNESS;

                    stageTicks = 0;
                }
            }

            // ===== СЛЕПОТА =====

            case BLINDNESS -> {

                stageTicks++;

                // After 100 ticks, halfway through the blindness, the error title appears while
                // players still cannot see. Its timings are in ticks: no fade-in, three seconds on
                // screen and a one-second fade-out.
                if (stageTicks >= 100) {

                    // ===== ERROR =====

                    EventManager.showTitle(

                            Component.literal("§4§lERROR"),

                            Component.empty(),

                            0,
                            60,
                            20
                    );

                    server.getPlayerList()
                            .getPlayers()
                            .forEach(player -> {

                                player.playNotifySound(
                                        SoundEvents.WITHER_SPAWN,
                                        SoundSource.MASTER,
                                        1.0f,
                                        1.0f
                                );
                            });

                    // начинаем сужение

                    BorderManager.shrink(server);

                    // The border takes 5000 milliseconds to close in, so the 120-tick wait in
                    // BORDER, six seconds at 20 ticks per second, lets it finish before lightning
                    // starts.
                    stage = Stage.BORDER;

                    stageTicks = 0;
                }
            }

            // ===== ОЖИДАНИЕ =====

            case BORDER -> {

                stageTicks++;

                if (stageTicks >= 120) {

                    stage = Stage.LIGHTNING;

                    stageTicks = 0;
                }
            }

            // ===== МОЛНИИ =====

            case LIGHTNING -> {

                // The spawner is started once on entry; while it runs, this check is skipped and
                // only tick is called.
                if (!ArtifactSpawner.isRunning()) {

                    ArtifactSpawner.start();
                }

                // tick returns true on the call that drops the artifact, which has already cleared
                // the spawner's running flag. The next onTick then goes to FINISHED without
                // starting the spawner again.
                if (ArtifactSpawner.tick(server)) {

                    stage = Stage.FINISHED;
                }
            }

            // ===== ЗАВЕРШЕНИЕ =====

            case FINISHED -> {

                // Clearing running first means this branch runs only once; the handler returns
                // early after that.
                running = false;

                // Only now does EventManager report RUNNING, which turns on the artifact pickup
                // check in ArtifactEvents.
                EventManager.eventStarted();
            }
        }
    }

    /**
     * This resets the sequence and stops ArtifactSpawner, so the next LIGHTNING stage starts it
     * afresh. The border and EventManager's state are untouched.
     */
    public static void stop() {

        running = false;

        ArtifactSpawner.stop();

        ticks = 0;

        seconds = EventSettings.countdown;

        stage = Stage.COUNTDOWN;

        stageTicks = 0;
    }
}
