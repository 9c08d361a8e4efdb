/*
 * Checks generated and shipped data against the registries. Running data generation must reproduce
 * the committed generated resources file for file. Every block in the "lft" namespace must have a
 * block item and a loot table that names the block itself. read turns a directory tree into a
 * path-sorted map from relative path to file contents.
 */
package ru.prinotix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.Main;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.neoforged.fml.ModLoader;

class DataTest {

    @TempDir
    Path output;

    @Test
    void dataGenerationWritesWhatIsCommitted() throws IOException {
        ModLoader.load();
        Main.run(output);
        Map<String, String> generated = read(output);
        // These spot checks run before the full map comparison, so a failure points at a specific
        // missing entry.
        assertTrue(generated.containsKey("data/lft/damage_type/divine_judgement.json"));
        assertTrue(generated.get("data/minecraft/tags/block/mineable/pickaxe.json").contains("\"lft:primordial_bricks_slab\""));
        assertTrue(generated.get("data/minecraft/tags/block/needs_stone_tool.json").contains("\"lft:chiseled_primordial_bricks\""));
        // The relative paths assume the test runs from a directory one level below the project
        // root.
        assertEquals(read(Path.of("..", "src", "generated", "resources")), generated);
    }

    @Test
    void everyBlockHasItsItemAndALootTableDroppingItself() throws IOException {
        ModLoader.load();
        Map<String, String> shipped = read(Path.of("..", "src", "main", "resources", "data", "lft", "loot_table", "blocks"));
        for (ResourceLocation id : BuiltInRegistries.BLOCK.keySet()) {
            if (!id.getNamespace().equals("lft")) continue;
            // The item with the same id must be a BlockItem that places exactly this block.
            assertTrue(BuiltInRegistries.ITEM.get(id) instanceof BlockItem item && item.getBlock() == BuiltInRegistries.BLOCK.get(id), id.toString());
            // The table file is named after the id's path and must contain the full id as the
            // dropped name.
            assertTrue(shipped.get(id.getPath() + ".json").contains("\"name\": \"" + id + "\""), id.toString());
        }
        // The folder holds exactly ten files, matching the ten lft blocks counted in ModLoadTest,
        // so no extra table exists.
        assertEquals(10, shipped.size());
    }

    private static Map<String, String> read(Path root) throws IOException {
        Map<String, String> files = new TreeMap<>();
        try (Stream<Path> walk = Files.walk(root)) {
            for (Path file : (Iterable<Path>) walk.filter(Files::isRegularFile)::iterator) {
                // Backslashes become slashes so that keys built from Windows paths match the
                // forward-slash literals above.
                files.put(root.relativize(file).toString().replace('\\', '/'), Files.readString(file));
            }
        }
        return files;
    }
}
