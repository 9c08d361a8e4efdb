/*
 * Ends the running event the first time any player is found carrying the artifact. After each
 * player tick, it checks whether EventManager is in RUNNING and whether ArtifactManager has no
 * pickup recorded. If both hold, it scans that player's inventory. The first match records the
 * pickup, announces it with a sound, widens the world border through BorderManager and moves
 * EventManager to FINISHED.
 */
package ru.prinotix.manager;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import ru.prinotix.event.EventState;

@EventBusSubscriber(modid = "lft")
public class ArtifactEvents {

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {

        if (EventManager.getState() != EventState.RUNNING)
            return;

        // The shared pickedUp flag makes this fire only once: after it is set, every player's tick
        // returns here until ArtifactManager.reset clears it.
        if (ArtifactManager.wasPickedUp())
            return;

        if (!(event.getEntity() instanceof ServerPlayer player))
            return;

        // The main inventory list is scanned every tick instead of waiting for a pickup event, so
        // an artifact taken before the state became RUNNING still counts on the next tick.
        for (ItemStack stack : player.getInventory().items) {

            if (!ArtifactManager.isArtifact(stack))
                continue;

            // ПОДНЯТИЕ
            ArtifactManager.markPickedUp();

            // ===== ТЕКСТ =====

            player.server.getPlayerList()
                    .broadcastSystemMessage(
                            Component.literal("[???] ")
                                    .withStyle(ChatFormatting.GOLD)
                                    .append(
                                            Component.literal("Исход близок...")
                                                    .withStyle(ChatFormatting.DARK_PURPLE)
                                    ),
                            false
                    );

            // ===== ЗВУК =====

            player.server.getPlayerList()
                    .getPlayers()
                    .forEach(p -> {

                        p.playNotifySound(
                                SoundEvents.WITHER_AMBIENT,
                                SoundSource.MASTER,
                                1.0F,
                                0.6F
                        );
                    });

            // ===== РАСШИРЕНИЕ БОРДЕРА =====

            BorderManager.expand(player.server);

            // ===== КОНЕЦ ИВЕНТА =====

            EventManager.finishEvent();

            // Stops after the first match, so the announcement and border change run once even if
            // the player holds several artifacts.
            break;
        }
    }
}
