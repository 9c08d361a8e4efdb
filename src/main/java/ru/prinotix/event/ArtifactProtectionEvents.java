/*
 * Stops players from throwing away the event artifact. When a tossed stack passes
 * ArtifactManager.isArtifact, the toss is cancelled and a copy of the stack is added back to the
 * thrower's inventory. Other items are tossed as usual.
 */
package ru.prinotix.event;

import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.item.ItemTossEvent;

import ru.prinotix.manager.ArtifactManager;

@EventBusSubscriber(modid = "lft")
public class ArtifactProtectionEvents {

    @SubscribeEvent
    public static void onItemToss(ItemTossEvent event) {

        ItemStack stack = event.getEntity().getItem();

        if (!ArtifactManager.isArtifact(stack))
            return;

        // ===== ЗАПРЕТ ВЫБРОСА =====

        event.setCanceled(true);

        // возвращаем артефакт в инвентарь

        event.getPlayer()
                .getInventory()
                .add(stack.copy());
    }

}
