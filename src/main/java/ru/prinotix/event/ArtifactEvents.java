/*
 * Runs on each player's post-tick and acts only while the event state is RUNNING and the artifact
 * has not yet been taken. In that case it scans the player's main inventory for the artifact. The
 * first match marks it picked up, broadcasts a styled chat line to everyone, plays a wither sound
 * for every online player, expands the world border and finishes the event. Because the pickup is
 * marked first, later ticks leave at the second check.
 */
package ru.prinotix.event;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import ru.prinotix.manager.ArtifactManager;
import ru.prinotix.manager.BorderManager;
import ru.prinotix.manager.EventManager;

@EventBusSubscriber(modid = "lft")
public class ArtifactEvents {

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {

        // The cheap global checks come first, so the inventory scan is skipped on most ticks.
        if (EventManager.getState() != EventState.RUNNING) return;
        if (ArtifactManager.wasPickedUp()) return;
        // Client-side ticks are ignored; only a server player gives access to the server's player
        // list.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        for (ItemStack stack : player.getInventory().items) {

            if (ArtifactManager.isArtifact(stack)) {

                // Marked before the broadcasts so that later ticks, including other players'
                // ticks, return at the guard above.
                ArtifactManager.markPickedUp();

                player.server.getPlayerList().broadcastSystemMessage(
                        Component.literal("[???] ").withStyle(ChatFormatting.GOLD)
                                .append(Component.literal("Исход близок...")
                                        .withStyle(ChatFormatting.DARK_PURPLE)),
                        false
                );

                player.server.getPlayerList().getPlayers().forEach(p ->
                        p.playNotifySound(
                                SoundEvents.WITHER_AMBIENT,
                                SoundSource.MASTER,
                                1.0F,
                                0.6F
                        )
                );

                BorderManager.expand(player.server);
                EventManager.finishEvent();
                // One match is enough, so the rest of the inventory is not scanned.
                break;
            }
        }
    }
}
