/*
 * Drives the lightning phase in the overworld at the point set in EventSettings. Once started,
 * each tick call counts one server tick; every fifth call strikes lightning there. After the
 * fifteenth strike it stops itself and drops the artifact one block above that point. tick returns
 * true only on that final call, which EventSequence uses to leave its lightning stage.
 */
package ru.prinotix.manager;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

public class ArtifactSpawner {

    private static int lightningTicks = 0;

    private static int strikes = 0;

    private static boolean running = false;

    public static void start() {

        running = true;

        strikes = 0;

        lightningTicks = 0;
    }

    public static void stop() {

        running = false;
    }

    public static boolean isRunning() {
        return running;
    }

    public static boolean tick(MinecraftServer server) {

        if (!running)
            return false;

        lightningTicks++;

        // каждые 5 тиков (0.25 сек)

        if (lightningTicks < 5)
            return false;

        // Because the counter resets here, strikes land on calls 5, 10, 15 and so on. Fifteen
        // strikes take 75 ticks, under four seconds at 20 ticks per second.
        lightningTicks = 0;

        ServerLevel level = server.overworld();

        // ===== СПАВН МОЛНИИ =====

        LightningBolt bolt =
                EntityType.LIGHTNING_BOLT.create(level);

        if (bolt != null) {

            bolt.moveTo(
                    EventSettings.lightningX + 0.5,
                    EventSettings.lightningY,
                    EventSettings.lightningZ + 0.5
            );

            level.addFreshEntity(bolt);
        }

        // The strike is counted even if the bolt could not be created, so the artifact still
        // appears after fifteen attempts.
        strikes++;

        // ===== АРТЕФАКТ =====

        if (strikes >= 15) {

            // Clearing running first makes any further tick call return false at once.
            running = false;

            spawnArtifact(level);

            return true;
        }

        return false;
    }

    private static void spawnArtifact(ServerLevel level) {

        ItemStack artifact =
                ArtifactManager.createArtifact();

        ItemEntity item = new ItemEntity(
                level,

                EventSettings.lightningX + 0.5,

                EventSettings.lightningY + 1,

                EventSettings.lightningZ + 0.5,

                artifact
        );

        // НЕ ДЕСПАВНИТСЯ

        item.setUnlimitedLifetime();

        // без начального импульса

        item.setDeltaMovement(0, 0, 0);

        level.addFreshEntity(item);
    }
}
