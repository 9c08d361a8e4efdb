package ru.prinotix;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.server.dedicated.DedicatedServer;
import net.neoforged.fml.ModLoader;

/**
 * A server with the mod loaded as the console loads it (once per JVM), fed console lines. The mod
 * keeps its state in static fields, so each test starts from the resets it needs.
 */
public class TestServer {

    public final List<String> out = Collections.synchronizedList(new ArrayList<>());
    public final DedicatedServer server;

    public TestServer(Path world) {
        ModLoader.load();
        server = new DedicatedServer(world, out::add);
        server.start();
    }

    /** Runs the console lines and gives what they printed. */
    public List<String> run(String... lines) {
        int from = out.size();
        for (String line : lines) server.handleConsoleInput(line);
        synchronized (out) {
            return new ArrayList<>(out.subList(from, out.size()));
        }
    }

    /** Waits up to 10 s for a line from one of the mod's own threads, ticking every 50 ms as the game does. */
    public boolean await(String line) throws InterruptedException {
        for (int i = 0; i < 200 && !out.contains(line); i++) {
            Thread.sleep(50);
            run("tick");
        }
        return out.contains(line);
    }

    public static long count(List<String> lines, String part) {
        return lines.stream().filter(l -> l.contains(part)).count();
    }
}
