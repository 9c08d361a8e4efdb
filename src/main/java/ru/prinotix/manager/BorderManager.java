/*
 * Moves the overworld border around the origin. shrink recentres it there and resizes it to 300
 * blocks across, and expand does the same but grows it to 6000. Each change happens gradually over
 * 5000 milliseconds, starting from the current size.
 */
package ru.prinotix.manager;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.border.WorldBorder;

public class BorderManager {

    /**
     * Центр событий
     */
    public static final double CENTER_X = 0;
    public static final double CENTER_Z = 0;

    /**
     * Плавное сужение для событий
     */
    public static void shrink(MinecraftServer server) {

        WorldBorder border =
                server.overworld().getWorldBorder();

        // всегда центр (0,0)

        border.setCenter(
                CENTER_X,
                CENTER_Z
        );

        // Starting from getSize keeps the change smooth even if an earlier resize is still under
        // way.
        border.lerpSizeBetween(
                border.getSize(),
                300,
                5000
        );
    }

    /**
     * Плавное расширение после окончания ивента
     */
    public static void expand(MinecraftServer server) {

        WorldBorder border =
                server.overworld().getWorldBorder();

        border.setCenter(
                CENTER_X,
                CENTER_Z
        );

        border.lerpSizeBetween(
                border.getSize(),
                6000,
                5000
        );
    }
}
