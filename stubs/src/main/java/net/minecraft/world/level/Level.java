// Stand-in for Minecraft's Level: a world with blocks (air where nothing is set), entities, a border, day time
// and sounds. What a player would notice is printed as "[<level name> ...] ...". Written from the mod's calls, not from the game's sources.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.scores.Scoreboard;

import org.jetbrains.annotations.Nullable;

public class Level {
    public final Random random = new Random();
    protected final MinecraftServer server;
    private final String name;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new CopyOnWriteArrayList<>();
    private final WorldBorder worldBorder;
    private long dayTime;

    protected Level(MinecraftServer server, String name) {
        this.server = server;
        this.name = name;
        this.worldBorder = new WorldBorder(line -> print(name + " border", line));
    }

    /** Prints "[who] what" on the server's output. */
    public void print(String who, String what) {
        server.out("[" + who + "] " + what);
    }

    public String getName() {
        return name;
    }

    public synchronized BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    /**
     * The flags are ignored, so no neighbour updates or client syncing happen as they would in the
     * game; an unchanged state still gives false as there.
     */
    public synchronized boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (getBlockState(pos).equals(state)) return false;
        blocks.put(pos, state);
        print(name + " block", pos + " " + state.getBlock());
        return true;
    }

    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    /**
     * The excluded player and sound source are ignored; the game would not send the sound to that
     * player.
     */
    public void playSound(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        print(name + " sound", sound.getLocation() + " " + pos + " " + volume + " " + pitch);
    }

    public boolean addFreshEntity(Entity entity) {
        entities.add(entity);
        print(name + " spawn", entity.toString());
        return true;
    }

    public List<Entity> getEntities() {
        return entities;
    }

    public void removeEntity(Entity entity) {
        entity.discard();
        entities.remove(entity);
    }

    public WorldBorder getWorldBorder() {
        return worldBorder;
    }

    public long getDayTime() {
        return dayTime;
    }

    public void setDayTime(long dayTime) {
        this.dayTime = dayTime;
    }

    /**
     * Fixed at 320 for every level, whereas the game takes the height from each dimension's type.
     */
    public int getMaxBuildHeight() {
        return 320;
    }

    public RegistryAccess registryAccess() {
        return server.registryAccess();
    }

    public Scoreboard getScoreboard() {
        return server.getScoreboard();
    }
}
