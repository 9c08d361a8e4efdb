/*
 * Runs a six-second warden-themed effect on one player, driven by the server tick. start stores
 * the target in static fields and subscribes the class to the game event bus. tick then runs after
 * every server tick: it spawns sculk souls, roars and refreshes darkness every 20 ticks, and fires
 * a sonic boom at tick 120 before unsubscribing. The two static fields are the only state, so one
 * player is handled at a time; a new start replaces the target and restarts the count.
 */
package ru.prinotix.agik;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class WardenEffect {

    private static ServerPlayer player;
    private static int ticks;

    public static void start(ServerPlayer target) {

        player = target;
        ticks = 0;

        NeoForge.EVENT_BUS.register(WardenEffect.class);
    }

    @SubscribeEvent
    public static void tick(ServerTickEvent.Post event) {

        // Ends early, without the sonic boom, if the target has died or no target was ever set.
        if (player == null || !player.isAlive()) {
            NeoForge.EVENT_BUS.unregister(WardenEffect.class);
            return;
        }

        ServerLevel level = player.serverLevel();

        // Incremented before the checks, so the first tick is 1. Roars fall on ticks 20, 40, ...,
        // 120, six in all, and the boom falls on 120, which is 6 s at 20 ticks per second.
        ticks++;

        Vec3 pos = player.position();

        // sculk souls
        for (int i = 0; i < 12; i++) {

            // Offsets stay within ±0.5 block horizontally and 1 to 3 blocks above the feet, 12 per
            // tick.
            double x = pos.x + (level.random.nextDouble() - 0.5);
            double y = pos.y + 1 + level.random.nextDouble() * 2;
            double z = pos.z + (level.random.nextDouble() - 0.5);

            level.sendParticles(
                    ParticleTypes.SCULK_SOUL,
                    x,
                    y,
                    z,
                    1,
                    0,
                    0,
                    0,
                    0
            );
        }

        // периодически warden sound
        if (ticks % 20 == 0) {

            level.playSound(
                    null,
                    player.blockPosition(),
                    SoundEvents.WARDEN_ROAR,
                    SoundSource.MASTER,
                    4f,
                    1f
            );

            // A 60-tick darkness renewed every 20 ticks never lapses; the two false arguments make
            // it non-ambient and hide its particles.
            player.addEffect(
                    new MobEffectInstance(
                            MobEffects.DARKNESS,
                            60,
                            0,
                            false,
                            false
                    )
            );
        }

        // через 6 секунд sonic boom
        if (ticks == 120) {

            level.sendParticles(
                    ParticleTypes.SONIC_BOOM,
                    pos.x,
                    pos.y + 1,
                    pos.z,
                    1,
                    0,
                    0,
                    0,
                    0
            );

            level.playSound(
                    null,
                    player.blockPosition(),
                    SoundEvents.WARDEN_SONIC_BOOM,
                    SoundSource.MASTER,
                    5f,
                    1f
            );

            NeoForge.EVENT_BUS.unregister(WardenEffect.class);
        }
    }
}
