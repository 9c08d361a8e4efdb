package ru.prinotix.agik;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;

public class MessageEffects {

    /**
     * A quiet notification sound that only this player hears.
     */
    public static void play(ServerPlayer player) {
        player.playNotifySound(SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.MASTER, 0.4F, 1.2F);
    }
}
