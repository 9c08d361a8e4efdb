// Stand-in for the dedicated server's entry point: loads the mods, starts a server on the world folder (argument,
// default "world"), reads console lines from standard input until "stop" or its end, then lets the mod's own
// threads finish, ticking meanwhile, and saves. Written from the mod's calls, not from the game's sources.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import net.minecraft.server.dedicated.DedicatedServer;
import net.neoforged.fml.ModLoader;

public class Main {
    public static void main(String[] args) throws Exception {
        ModLoader.load();
        DedicatedServer server = new DedicatedServer(Path.of(args.length > 0 ? args[0] : "world"), System.out::println);
        server.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && server.handleConsoleInput(line); line = in.readLine()) {
            System.out.flush();
        }
        // While a mod's thread runs (up to 10 s), the server ticks every 50 ms as the game does, so the steps that the
        // thread hands to it with execute are done; one more tick does the last of them.
        Thread[] threads = new Thread[Thread.activeCount() + 8];
        int n = Thread.currentThread().getThreadGroup().enumerate(threads);
        boolean waited = false;
        for (int i = 0; i < n; i++) {
            for (int t = 0; t < 200 && threads[i] != Thread.currentThread() && !threads[i].isDaemon() && threads[i].isAlive(); t++) {
                server.tickServer();
                threads[i].join(50);
                waited = true;
            }
        }
        if (waited) server.tickServer();
        server.stop();
        System.out.println("[Server] Stopped; saved the world");
    }
}
