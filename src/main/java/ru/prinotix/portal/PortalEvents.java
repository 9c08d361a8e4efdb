/*
 * Intercepts item use on blocks and turns any attempt to light fire next to obsidian, with flint
 * and steel or a fire charge, into the portal cutscene. While a cutscene runs, every block use
 * fails. Otherwise the handler finds the block the fire would occupy and requires it to be air and
 * within one block of obsidian. It then applies a per-player cooldown from PortalManager, cancels
 * the use and starts PortalCutscene.
 */
package ru.prinotix.portal;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.item.FireChargeItem;
import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.UseItemOnBlockEvent;

@EventBusSubscriber(modid = "lft")
public class PortalEvents {

    @SubscribeEvent
    public static void onUseItem(UseItemOnBlockEvent event) {

        // Checked before the side test, so every use fails while the cutscene runs.
        if (PortalManager.isPortalCutsceneRunning()) {
            event.cancelWithResult(ItemInteractionResult.FAIL);
            return;
        }

        // Client-side events stop here, so cooldowns and the cutscene are handled only on the
        // server.
        if (!(event.getPlayer() instanceof ServerPlayer player)) return;

        // проверка предмета
        if (!(event.getItemStack().getItem() instanceof FlintAndSteelItem)
                && !(event.getItemStack().getItem() instanceof FireChargeItem))
            return;

        // Fire would appear in the neighbour on the clicked face; for example, clicking the top of
        // obsidian at y=64 targets y=65.
        BlockPos firePos = event.getPos().relative(event.getFace());

        // только если пусто
        if (!event.getLevel().getBlockState(firePos).isAir()) return;

        // только рядом с обсидианом
        if (!isNearObsidian(event.getLevel(), firePos)) return;

        // During the cooldown the lighting still fails, so no fire is placed and no cutscene
        // starts either.
        if (PortalManager.isOnCooldown(player)) {
            event.cancelWithResult(ItemInteractionResult.FAIL);
            return;
        }

        PortalManager.startCooldown(player);

        // Cancelled before the scene starts, so the item's own use never places fire.
        event.cancelWithResult(ItemInteractionResult.FAIL);

        PortalCutscene.start(player, firePos);
    }

    /**
     * Checks the 3x3x3 cube centred on pos, with pos included, and returns at the first obsidian
     * found.
     */
    private static boolean isNearObsidian(Level level, BlockPos pos) {

        for (BlockPos p : BlockPos.betweenClosed(
                pos.offset(-1, -1, -1),
                pos.offset(1, 1, 1))) {

            if (level.getBlockState(p).is(Blocks.OBSIDIAN)) {
                return true;
            }
        }

        return false;
    }
}
