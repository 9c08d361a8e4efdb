// Stand-in for Minecraft's ServerLevel: a level on the server, with its saved data and particles (which show nothing).
// Written from the mod's calls, not from the game's sources.
package net.minecraft.server.level;

import java.nio.file.Path;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
    private final DimensionDataStorage dataStorage;

    public ServerLevel(MinecraftServer server, String name, Path dataFolder) {
        super(server, name);
        this.dataStorage = new DimensionDataStorage(dataFolder, server.registryAccess());
    }

    public DimensionDataStorage getDataStorage() {
        return dataStorage;
    }

    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count,
                                                         double xDist, double yDist, double zDist, double speed) {
        return 0;
    }
}
