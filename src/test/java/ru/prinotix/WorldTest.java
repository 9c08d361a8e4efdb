/*
 * Checks the mod's world interactions. Lighting fire on obsidian is cancelled and replaced by a
 * voice cutscene, during which any fire use fails, and the cutscene does not replay at once. It
 * also covers the sun fragments' hit effects, glint and tooltips, the amulet recipe and its
 * announcement, a distinct song for each music disc, and the contents and order of both creative
 * tabs. DISCS lists the disc ids in tab order and is shared by the jukebox and tab checks.
 */
package ru.prinotix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WorldTest {

    private static final List<String> DISCS = List.of("overcompensate", "tacobellsaga", "ukrainegrad", "carica", "lebedi",
            "hello", "blissbliss", "handprint", "sixseven", "nofanat", "vitalya", "bighole", "desert", "father", "sos1",
            "waf", "tolya", "full", "meduza", "amerikasosat", "goliimuzik", "lyalyalya", "gavgav", "silyet");

    @TempDir
    Path world;

    @Test
    void lightingFireByObsidianPlaysTheCutsceneWithACooldownAndOtherUsesFailMeanwhile() {
        TestServer s = new TestServer(world);
        // A portal block stands above the obsidian; using flint and steel on the obsidian must
        // turn that block to air.
        s.run("join Lighter", "join Bystander", "setblock 5 64 5 minecraft:obsidian", "setblock 5 66 6 minecraft:nether_portal",
                "give Lighter minecraft:flint_and_steel", "give Bystander minecraft:fire_charge");

        List<String> out = s.run("use Lighter 5 64 5 up");
        // The use fails and no fire appears. The bystander is frozen by hidden slowness at
        // amplifier 255, and the lighter hears the voice line.
        assertTrue(out.containsAll(List.of("[Lighter use] FAIL", "[world block] 5 66 6 minecraft:air",
                "[Bystander effect] minecraft:slowness 100 255 no-particles no-icon",
                "[Lighter] §6[???] §7Вы действительно думаете, что можете зажечь портал обычным огнивом?")), out.toString());
        assertFalse(out.contains("[world block] 5 65 5 minecraft:fire"));
        // The flint and steel is consumed, so the lighter's inventory prints nothing.
        assertEquals(List.of(), s.run("inv Lighter"));

        // While the cutscene runs, a fire charge used anywhere by any player also fails.
        assertEquals(List.of("[Bystander use] FAIL"), s.run("use Bystander 20 64 20 up"));
        // The cutscene advances in 60-tick steps and ends with 300 ticks of Darkness on the
        // lighter.
        assertTrue(s.run("tick 60").contains("[Lighter] §6[???] §7Ха-ха-ха..."));
        assertTrue(s.run("tick 60").contains("[Lighter] §6[???] §7Не смешите меня."));
        assertTrue(s.run("tick 60").contains("[Lighter effect] minecraft:darkness 300 0"));

        // After the cutscene's 180 ticks, fire lights normally away from obsidian.
        assertEquals(List.of("[world block] 20 65 20 minecraft:fire"), s.run("use Bystander 20 64 20 up"));
        // Obsidian still refuses a fresh flint and steel; subList(1, 2) skips the give command's
        // output line.
        assertEquals(List.of("[Lighter use] FAIL"), s.run("give Lighter minecraft:flint_and_steel", "use Lighter 5 64 5 up").subList(1, 2));
        // The cutscene does not play again, since no first voice line follows within 60 ticks.
        assertEquals(0, TestServer.count(s.run("tick 60"), "Ха-ха-ха"));
    }

    @Test
    void fragmentsBurnOrLightenWhatTheyHitShowGlintAndTooltipsAndTheAmuletCraftIsAnnounced() {
        TestServer s = new TestServer(world);
        s.run("join Smith", "join Moon", "join Target", "give Smith lft:sun_fragment", "give Moon lft:primordial_sun_fragment");

        // A sun fragment hit sets the target burning, reported as 5.
        assertTrue(s.run("hit Smith Target").contains("[Target fire] 5"));
        // The primordial fragment instead gives slow falling and jump boost at amplifier 3, each
        // for 300 ticks.
        assertTrue(s.run("hit Moon Target").containsAll(List.of(
                "[Target effect] minecraft:slow_falling 300 0", "[Target effect] minecraft:jump_boost 300 3")));
        assertEquals(List.of("[Moon inv] 0: lft:primordial_sun_fragment x1 glint \"Primordial Sun Fragment\" tooltip: "
                + "§7Чем-то напоминает Луну, но не такую... | §8Используется в крафте"), s.run("inv Moon"));

        // Without the primordial fragment, the craft reports which ingredient is missing.
        assertTrue(s.run("craft Smith lft:balance_amulet").contains("[Smith craft] missing lft:primordial_sun_fragment for lft:balance_amulet"));
        s.run("give Smith lft:primordial_sun_fragment");
        List<String> out = s.run("craft Smith lft:balance_amulet", "inv Smith");
        // Three matches means one announcement line for each of the three online players.
        assertEquals(3, TestServer.count(out, "§6[???] §7..."));
        // subList(4, 5) picks the inventory line that follows the craft's output.
        assertEquals(List.of("[Smith inv] 0: lft:balance_amulet x1 glint \"Balance Amulet\" tooltip: "
                + "§7Вы чувствуете невероятную лёгкость в руках | §8Дарует новые неизведанные адские земли"), out.subList(4, 5));
    }

    @Test
    void eachDiscPlaysItsOwnSongInAJukebox() {
        TestServer s = new TestServer(world);
        s.run("join DJ", "setblock 3 64 3 minecraft:jukebox");
        for (String disc : DISCS) {
            List<String> out = s.run("give DJ lft:" + disc, "use DJ 3 64 3 up");
            // Each disc is given and then inserted, and the jukebox line must name that disc's own
            // sound event.
            assertTrue(out.get(1).startsWith("[world jukebox] 3 64 3 plays lft:" + disc + " (sound lft:" + disc + ", "), out.toString());
        }
    }

    @Test
    void bothTabsListTheirItemsInTheWrittenOrder() {
        List<String> tabs = new TestServer(world).run("tabs");
        // The music tab lists the template first, then the discs in DISCS order; the main tab
        // lists items first and blocks after.
        assertEquals("[tab] lft:music_discs \"LFT Music Discs\" icon lft:music_disc_template: lft:music_disc_template, lft:"
                + String.join(", lft:", DISCS), tabs.get(0));
        assertEquals("[tab] lft:lft \"LFT\" icon lft:artifact: lft:artifact, lft:sun_fragment, lft:primordial_sun_fragment, "
                + "lft:balance_amulet, lft:primordial_cobblestone, lft:primordial_stone, lft:primordial_bricks, "
                + "lft:chiseled_primordial_bricks, lft:primordial_cobblestone_stairs, lft:primordial_cobblestone_slab, "
                + "lft:primordial_stone_stairs, lft:primordial_stone_slab, lft:primordial_bricks_stairs, lft:primordial_bricks_slab",
                tabs.get(1));
    }
}
