// Stand-in for Minecraft's MinecraftServer: the levels, players, commands and data-driven registries, the tick
// loop and saving. Everything a person would notice goes to one output as lines. Written from the mod's calls, not from the game's sources.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Consumer;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Scoreboard;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class MinecraftServer {
    private final Consumer<String> out;
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final Scoreboard scoreboard;
    /**
     * Only two levels exist here; Minecraft also creates the End.
     */
    private final ServerLevel overworld;
    private final ServerLevel nether;
    private final PlayerList playerList = new PlayerList();
    private final Commands commands = new Commands();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public MinecraftServer(Path worldFolder, Consumer<String> out) {
        this.out = out;
        this.scoreboard = new Scoreboard(this::out);
        this.overworld = new ServerLevel(this, "world", worldFolder.resolve("data"));
        this.nether = new ServerLevel(this, "the_nether", worldFolder.resolve("DIM-1").resolve("data"));
    }

    public synchronized void out(String line) {
        out.accept(line);
    }

    /** Registers the commands, then tells the mods that the server has started. */
    public void start() {
        ServerLifecycleHooks.setCurrentServer(this);
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
        NeoForge.EVENT_BUS.post(new ServerStartedEvent(this));
    }

    /** Writes the dirty saved data. */
    public void stop() {
        // Only the saved data of the two levels is written; Minecraft's stop also saves players
        // and chunks and closes the levels.
        overworld.getDataStorage().save();
        nether.getDataStorage().save();
    }

    /** Queues a task for the start of the next tick. */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** One tick: queued tasks, day time, item pickup, then the player and server tick events. */
    public void tickServer() {
        for (int n = tasks.size(); n > 0; n--) tasks.remove().run();
        for (ServerLevel level : List.of(overworld, nether)) {
            // Day time always advances here, whereas Minecraft first checks the doDaylightCycle
            // game rule.
            level.setDayTime(level.getDayTime() + 1);
            for (Entity entity : level.getEntities()) {
                if (entity instanceof ItemEntity item && item.tickPickUpDelay()) pickUp(level, item);
            }
        }
        // Only the Post phase of the player and server tick events is posted; NeoForge also posts
        // a Pre phase before each tick.
        for (ServerPlayer player : playerList.getPlayers()) NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
    }

    private void pickUp(Level level, ItemEntity item) {
        for (ServerPlayer player : playerList.getPlayers()) {
            Vec3 p = player.position();
            Vec3 i = item.position();
            if (player.level() != level || !player.isAlive() || Math.abs(p.x - i.x) > 1.3 || Math.abs(p.z - i.z) > 1.3
                    || i.y < p.y - 0.5 || i.y > p.y + 2.3) continue;
            ItemStack stack = item.getItem();
            int before = stack.getCount();
            player.getInventory().add(stack);
            if (stack.getCount() < before) level.print(player.getScoreboardName() + " pickup", stack.getItem() + " " + (before - stack.getCount()));
            if (stack.isEmpty()) {
                level.removeEntity(item);
                return;
            }
        }
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    public ServerLevel overworld() {
        return overworld;
    }

    public ServerLevel nether() {
        return nether;
    }

    public RegistryAccess registryAccess() {
        return registryAccess;
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    public Commands getCommands() {
        return commands;
    }

    /** The console's source: permission level 4. */
    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(this, null, 4, "Server");
    }
}
