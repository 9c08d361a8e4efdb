// Stand-in for Minecraft's PackOutput: the folder generated resources are written to. Written from the mod's calls, not from the game's sources.
package net.minecraft.data;

import java.nio.file.Path;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    public Path getOutputFolder() {
        return outputFolder;
    }
}
