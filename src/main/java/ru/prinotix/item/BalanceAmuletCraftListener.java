/*
 * Tells every online player in chat when someone crafts the balance amulet; crafting any other
 * item does nothing here.
 */
package ru.prinotix.item;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber(modid = "lft")
public class BalanceAmuletCraftListener {

    @SubscribeEvent
    public static void onCraft(PlayerEvent.ItemCraftedEvent event) {

        ItemStack stack =
                event.getCrafting();

        if (!stack.is(ModItems.BALANCE_AMULET.get()))
            return;

        // This check also limits the broadcast to the server side, where the crafting player is a
        // ServerPlayer with access to the player list.
        if (!(event.getEntity() instanceof ServerPlayer player))
            return;

        // The false flag sends the line as a normal chat message instead of an action-bar overlay.
        player.server.getPlayerList().broadcastSystemMessage(
                Component.literal("[???] ")
                        .withStyle(ChatFormatting.GOLD)
                        .append(
                                Component.literal("...")
                                        .withStyle(ChatFormatting.GRAY)
                        ),
                false
        );
    }
}
