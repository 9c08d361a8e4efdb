/*
 * Plays a staged curse on one player and ends by either killing them or leaving them at one health
 * with debuffs, as chosen by the kill flag. start applies the opening darkness, slowness and
 * heartbeat at once. A background thread then runs five timed phases: a swirl of souls, a falling
 * light column, three visual lightning strikes, a beam from the build limit, and a final blast.
 * Several phases read the player's position again inside their task, so those follow a moving
 * player. The column and the beam stay where they were first placed.
 */
package ru.prinotix.agik;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

import ru.prinotix.LFTMod;
import ru.prinotix.damage.ModDamageSources;

public class CursedEffect {

    /**
     * The opening effects and sound are applied on the calling thread before anything is queued,
     * and the method returns before the rest has run. The kill flag is captured by the last queued
     * task: true deals lethal divine damage, false sets health to 1 and stacks debuffs.
     */
    public static void start(ServerPlayer player, boolean kill) {

        ServerLevel level = player.serverLevel();

        // 300 ticks is 15 seconds, longer than the whole sequence; amplifier 2 makes this Slowness
        // III.
        player.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 300, 0));
        player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 300, 2));

        // A null player argument sends the sound to every nearby listener, the target included.
        level.playSound(
                null,
                player.blockPosition(),
                SoundEvents.WARDEN_HEARTBEAT,
                SoundSource.MASTER,
                5f,
                1f
        );

        // server.execute queues the call, which then starts a separate thread. Thread.sleep paces
        // the steps: 40×50 + 26×25 + 3×350 + 16×50 + 120 ms ≈ 4.6 s. Each step is handed back
        // to the server thread with player.server.execute, so world and player state change only
        // there.
        ServerLifecycleHooks.getCurrentServer().execute(() -> new Thread(() -> {

            // An interrupt during a sleep ends the sequence, and the final kill or debuff is then
            // skipped; the exception is logged.
            try {
                // Phase one runs 40 batches 50 ms apart. Each batch places 20 points on a ring of
                // radius 1.2 around the player, at heights from the feet up to two blocks, with
                // three particle types per point, so 60 particles per batch.
                for (int t = 0; t < 40; t++) {

                    player.server.execute(() -> {
                        // Read inside the task, so each batch centres the ring on where the player
                        // is at that moment.
                        Vec3 pos = player.position();

                        for (int i = 0; i < 20; i++) {

                            // A random angle on a fixed radius puts every point on the ring's
                            // edge, not inside it; for angle 0 the point is 1.2 blocks toward +x.
                            double angle = Math.random() * Math.PI * 2;
                            double radius = 1.2;

                            double x = pos.x + Math.cos(angle) * radius;
                            double z = pos.z + Math.sin(angle) * radius;
                            double y = pos.y + Math.random() * 2;

                            // Count 1 with zero spread and zero speed places a single particle at
                            // the computed point.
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

                            level.sendParticles(
                                    ParticleTypes.SOUL,
                                    x,
                                    y,
                                    z,
                                    1,
                                    0,
                                    0,
                                    0,
                                    0
                            );

                            level.sendParticles(
                                    ParticleTypes.LARGE_SMOKE,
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
                    });

                    Thread.sleep(50);
                }

                // Phase two captures the position once, so the column stays where the player stood
                // when it began even if they walk away.
                Vec3 pos = player.position();

                // Counting down from 25 to 0 makes the column appear to fall from 25 blocks above
                // the player to their feet, one block every 25 ms.
                for (int y = 25; y >= 0; y--) {

                    // Copied into an effectively final local so the lambda can capture it.
                    int height = y;

                    player.server.execute(() -> {
                        // Eight END_ROD particles spread 0.15 in x and z give the column its
                        // width.
                        level.sendParticles(
                                ParticleTypes.END_ROD,
                                pos.x,
                                pos.y + height,
                                pos.z,
                                8,
                                0.15,
                                0,
                                0.15,
                                0
                        );

                        // Heights 24, 21, ..., 0 pass this test, which gives nine flashes down the
                        // column.
                        if (height % 3 == 0) {

                            level.sendParticles(
                                    ParticleTypes.FLASH,
                                    pos.x,
                                    pos.y + height,
                                    pos.z,
                                    1,
                                    0,
                                    0,
                                    0,
                                    0
                            );
                        }
                    });

                    Thread.sleep(25);
                }

                // Phase three: three strikes 350 ms apart, each at the player's position when its
                // task runs.
                for (int i = 0; i < 3; i++) {

                    player.server.execute(() -> {
                        // create can return null; then no bolt spawns, but the thunder below still
                        // plays.
                        LightningBolt bolt =
                                EntityType.LIGHTNING_BOLT.create(level);

                        if (bolt != null) {

                            bolt.moveTo(player.position());
                            // A visual-only bolt is drawn and heard without damaging the player or
                            // lighting fires.
                            bolt.setVisualOnly(true);

                            level.addFreshEntity(bolt);
                        }

                        level.playSound(
                                null,
                                player.blockPosition(),
                                SoundEvents.LIGHTNING_BOLT_THUNDER,
                                SoundSource.MASTER,
                                5f,
                                1f
                        );
                    });

                    Thread.sleep(350);
                }

                // Phase four fixes the beam's anchor here, while the sounds below still use the
                // player's current block position.
                Vec3 beamPos = player.position();

                player.server.execute(() -> {
                    level.playSound(
                            null,
                            player.blockPosition(),
                            SoundEvents.BEACON_POWER_SELECT,
                            SoundSource.MASTER,
                            3f,
                            0.6f
                    );
                });

                // 16 passes 50 ms apart redraw the beam, keeping it visible for about 0.8 s.
                for (int tick = 0; tick < 16; tick++) {

                    int pass = tick;

                    player.server.execute(() -> {
                        // Steps one block at a time from the build limit down to just above the
                        // anchor, with three particle calls per block. If the top is 320 and the
                        // player stands at y 64, that is 256 steps and 768 calls per pass.
                        for (double y = level.getMaxBuildHeight(); y > beamPos.y; y--) {

                            // ядро
                            level.sendParticles(
                                    ParticleTypes.END_ROD,
                                    beamPos.x,
                                    y,
                                    beamPos.z,
                                    3,
                                    0.02,
                                    0,
                                    0.02,
                                    0
                            );

                            // электро энергия
                            level.sendParticles(
                                    ParticleTypes.ELECTRIC_SPARK,
                                    beamPos.x,
                                    y,
                                    beamPos.z,
                                    2,
                                    0.12,
                                    0,
                                    0.12,
                                    0
                            );

                            // мягкое свечение
                            level.sendParticles(
                                    ParticleTypes.CLOUD,
                                    beamPos.x,
                                    y,
                                    beamPos.z,
                                    1,
                                    0.18,
                                    0,
                                    0.18,
                                    0
                            );
                        }

                        // A flash one block above the anchor marks where the beam lands.
                        level.sendParticles(
                                ParticleTypes.FLASH,
                                beamPos.x,
                                beamPos.y + 1,
                                beamPos.z,
                                1,
                                0,
                                0,
                                0,
                                0
                        );

                        // Pitch rises with each pass: pass 0 gives 1.2, and pass 15 gives 1.2 + 15
                        // × 0.03 = 1.65.
                        level.playSound(
                                null,
                                player.blockPosition(),
                                SoundEvents.BEACON_AMBIENT,
                                SoundSource.MASTER,
                                0.7f,
                                1.2f + pass * 0.03f
                        );
                    });

                    Thread.sleep(50);
                }

                // Phase five applies a short nausea of 40 ticks at amplifier 1, followed by a 120
                // ms pause before the blast.
                player.server.execute(() -> {
                    player.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 40, 1));
                });

                Thread.sleep(120);

                player.server.execute(() -> {
                    // A fresh position, so the blast centres on where the player is now.
                    Vec3 p = player.position();

                    level.sendParticles(
                            ParticleTypes.FLASH,
                            p.x,
                            p.y + 1,
                            p.z,
                            6,
                            0.2,
                            0.2,
                            0.2,
                            0
                    );

                    level.playSound(
                            null,
                            player.blockPosition(),
                            SoundEvents.WARDEN_SONIC_BOOM,
                            SoundSource.MASTER,
                            6f,
                            0.8f
                    );

                    // GENERIC_EXPLODE is a holder, hence .value(), unlike the plain sound events
                    // used elsewhere.
                    level.playSound(
                            null,
                            player.blockPosition(),
                            SoundEvents.GENERIC_EXPLODE.value(),
                            SoundSource.MASTER,
                            5f,
                            1f
                    );

                    // 300 points with three particles each makes 900 particle calls within one
                    // server task.
                    for (int i = 0; i < 300; i++) {

                        double angle = Math.random() * Math.PI * 2;
                        // The radius is uniform from 0 to 3.5, so points crowd toward the centre
                        // instead of spreading evenly over the disc.
                        double radius = Math.random() * 3.5;

                        double x = p.x + Math.cos(angle) * radius;
                        double z = p.z + Math.sin(angle) * radius;
                        double y = p.y + Math.random() * 2;

                        level.sendParticles(
                                ParticleTypes.EXPLOSION,
                                x,
                                y,
                                z,
                                1,
                                0,
                                0,
                                0,
                                0
                        );

                        level.sendParticles(
                                ParticleTypes.ELECTRIC_SPARK,
                                x,
                                y,
                                z,
                                1,
                                0,
                                0,
                                0,
                                0
                        );

                        level.sendParticles(
                                ParticleTypes.CAMPFIRE_SIGNAL_SMOKE,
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

                    // kill is the flag passed to start, captured by this lambda, and it alone
                    // decides the ending.
                    if (kill) {

                        // Float.MAX_VALUE is the largest amount a float damage value can carry;
                        // the divine source is built from the level's registries.
                        player.hurt(ModDamageSources.divine(level.registryAccess()), Float.MAX_VALUE);

                    } else {

                        // For the non-lethal ending, health drops to 1, followed by 15 s of
                        // Darkness, Weakness II and Slowness IV plus 10 s of Nausea.
                        player.setHealth(1.0F);

                        player.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 300, 0));
                        player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 300, 1));
                        player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 300, 3));
                        player.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 200, 0));
                    }
                });

            } catch (Exception e) {
                LFTMod.LOGGER.error("The cursed sequence stopped early", e);
            }

        }).start());
    }
}
