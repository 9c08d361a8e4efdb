/*
 * Plays a scripted scene when a player tries to light a portal, with PortalManager's shared flag
 * guarding against overlapping runs. It strips flint and steel from the player, clears the fire
 * block and any nether portal blocks in an 11-block cube around it, and slows every online player.
 * Story lines are then sent at 0, 60, 120 and 180 ticks through the scheduler. The last step
 * starts the cursed effect and clears the flag so another cutscene can begin.
 */
package ru.prinotix.portal;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

import ru.prinotix.agik.CursedEffect;
import ru.prinotix.scheduler.Scheduler;
import ru.prinotix.story.StoryMessenger;

public class PortalCutscene {

    public static void start(ServerPlayer player, BlockPos firePos) {

        // The flag is set right away and cleared only by the 180-tick task, so calls made during
        // those 9 seconds return here.
        if (PortalManager.isPortalCutsceneRunning()) return;
        PortalManager.setPortalCutsceneRunning(true);

        // удалить огниво
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            // The whole stack is removed for each matching slot, so every flint and steel in any
            // slot the container reports is taken.
            if (player.getInventory().getItem(i).is(Items.FLINT_AND_STEEL)) {
                player.getInventory().removeItem(i, player.getInventory().getItem(i).getCount());
            }
        }

        // удалить огонь
        player.level().removeBlock(firePos, false);
        player.level().removeBlock(firePos, false);

        // удалить порталы рядом
        for (BlockPos pos : BlockPos.betweenClosed(
                firePos.offset(-5, -5, -5),
                firePos.offset(5, 5, 5))) {
            // The box is inclusive on both ends: offsets of -5 to 5 give 11 positions per axis, so
            // 1331 blocks are checked.
            if (player.level().getBlockState(pos).is(Blocks.NETHER_PORTAL)) {
                player.level().removeBlock(pos, false);
            }
        }

        // замедлить всех игроков
        for (ServerPlayer p : player.server.getPlayerList().getPlayers()) {
            // Amplifier 255 for 100 ticks (5 seconds) slows players to a stop; the three false
            // flags hide the ambient marker, the particles and the icon.
            p.addEffect(new MobEffectInstance(
                    MobEffects.MOVEMENT_SLOWDOWN,
                    100,
                    255,
                    false,
                    false,
                    false
            ));
        }

        // исчезновение огня через 1 тик
        Scheduler.schedule(1, () ->
                player.level().removeBlock(firePos, false)
        );

        // тяжёлый низкий звук
        player.serverLevel().playSound(
                null,
                player.blockPosition(),
                SoundEvents.WARDEN_HEARTBEAT,
                SoundSource.MASTER,
                2.0F,
                0.8F
        );

        // --- СЮЖЕТНЫЕ СООБЩЕНИЯ ---

        // 0 сек
        StoryMessenger.send(player,
                "Вы действительно думаете, что можете зажечь портал обычным огнивом?");

        // 3 сек
        Scheduler.schedule(60, () ->
                StoryMessenger.send(player, "Ха-ха-ха...")
        );

        // 6 сек
        Scheduler.schedule(120, () ->
                StoryMessenger.send(player, "Не смешите меня.")
        );

        // 9 сек → запуск агика
        Scheduler.schedule(180, () -> {
            CursedEffect.start(player, false);
            // Clearing the flag here, after the effect starts, lets PortalEvents stop failing
            // every block use.
            PortalManager.setPortalCutsceneRunning(false);
        });
    }

}
