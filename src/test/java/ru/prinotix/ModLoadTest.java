/*
 * Checks that starting the server loads the mod's content. It counts the items and blocks in the
 * "lft" namespace, lists the two creative tabs in registry order and looks up the slab item. It
 * also confirms that the four root commands are registered and that plain chat comes out
 * reformatted by the chat handler rather than in the vanilla form.
 */
package ru.prinotix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

class ModLoadTest {

    @TempDir
    Path world;

    @Test
    void theHostLoadsItemsBlocksBothTabsCommandsAndHandlers() {
        TestServer s = new TestServer(world);

        // Of the 39 items, 10 belong to blocks, as DataTest checks, and the other 29 are
        // standalone items.
        assertEquals(39, BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals("lft")).count());
        assertEquals(10, BuiltInRegistries.BLOCK.keySet().stream().filter(id -> id.getNamespace().equals("lft")).count());
        assertEquals(List.of("lft:music_discs", "lft:lft"),
                BuiltInRegistries.CREATIVE_MODE_TAB.keySet().stream().map(ResourceLocation::toString).collect(Collectors.toList()));
        assertTrue(BuiltInRegistries.ITEM.get(ResourceLocation.parse("lft:primordial_bricks_slab")) != null);

        List<String> commands = s.server.getCommands().getDispatcher().getRoot().getChildren().stream()
                .map(node -> node.getName()).collect(Collectors.toList());
        // containsAll is used because the root also holds every vanilla command.
        assertTrue(commands.containsAll(List.of("start", "lft", "message", "color")), commands.toString());

        // The chat handler replaces the vanilla "<name> text" line.
        List<String> out = s.run("join Loader", "chat Loader hi");
        // The join line comes from the server itself; the chat line carries the local [L] prefix
        // and the coloured name.
        assertEquals(List.of("[Server] Loader joined the game", "[Loader] §a[L] [§fLoader§6] §7hi"), out);
    }
}
