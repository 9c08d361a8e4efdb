package ru.prinotix.agik;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public class NickMessageEffects {

    /**
     * The cue of the [???] voice, to this player only: a low, eerie sound and 2 s of Darkness
     * without particles or icon.
     */
    public static void play(ServerPlayer player) {
        player.playNotifySound(SoundEvents.AMBIENT_CAVE.value(), SoundSource.MASTER, 1.0F, 0.5F);
        player.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 40, 0, false, false, false));
    }
}
