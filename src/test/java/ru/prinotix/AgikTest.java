/*
 * Drives the agik subcommands through TestServer console lines and checks what they print. It
 * covers the warden scare's timing, the push's motion and its permission check, and the cursed
 * outcome with and without death. It also checks that the voice and message cues reach only their
 * targets. Each test starts a server on its own temporary world and matches output either as exact
 * lines or by substring counts.
 */
package ru.prinotix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AgikTest {

    @TempDir
    Path world;

    @Test
    void wardenRoarsEverySecondWithHiddenDarknessAndBoomsAtSixSeconds() {
        TestServer s = new TestServer(world);
        s.run("join Op 4", "join Prey", "chat Op /lft agik warden Prey");

        // At 20 ticks a second, 119 ticks span five one-second roars before the sixth second. Each
        // roar comes with 60 ticks of hidden Darkness, and no boom has happened yet.
        List<String> out = s.run("tick 119");
        assertEquals(5, TestServer.count(out, "[world sound] minecraft:entity.warden.roar"));
        assertEquals(5, TestServer.count(out, "[Prey effect] minecraft:darkness 60 0 no-particles no-icon"));
        assertEquals(0, TestServer.count(out, "sonic_boom"));
        // Tick 120 is the six-second mark and brings the sonic boom at spawn 0 64 0, with volume
        // 5.0 and pitch 1.0.
        assertTrue(s.run("tick 1").contains("[world sound] minecraft:entity.warden.sonic_boom 0 64 0 5.0 1.0"));
        // Nothing warden-related follows in the next 40 ticks, so the sequence does not repeat.
        assertEquals(0, TestServer.count(s.run("tick 40"), "warden"));
    }

    @Test
    void pushThrowsThePlayerBackAndUpAndNeedsAnOnlinePlayer() {
        TestServer s = new TestServer(world);
        List<String> out = s.run("join Op 4", "join Pushed", "chat Op /lft agik push Pushed");

        // A player who joins facing +Z (look 0,0,1) is pushed along the opposite horizontal,
        // scaled to 1.5, with 0.6 added upward. That gives 0.00 0.60 -1.50.
        assertTrue(out.contains("[Pushed motion] 0.00 0.60 -1.50"), out.toString());
        assertTrue(out.contains("[world sound] minecraft:entity.player.attack.knockback 0 64 0 1.0 0.8"));
        // An offline name fails while the player argument is parsed, before any effect runs.
        assertTrue(s.run("chat Op /lft agik push Nobody").contains("[Op] §cNo player was found"));
        // Pushed joined without a permission level, so /lft is not available to them at all.
        assertTrue(s.run("chat Pushed /lft agik push Op").get(0).startsWith("[Pushed] §cUnknown or incomplete command"));
    }

    @Test
    void cursedKillsByDivineJudgementOrLeavesOneHealthWithDebuffs() throws InterruptedException {
        TestServer s = new TestServer(world);
        List<String> out = s.run("join Op 4", "join Doomed", "join Spared",
                "chat Op /lft agik cursed Doomed death", "chat Op /lft agik cursed Spared nodeath", "tick 1");
        assertTrue(out.contains("[Doomed effect] minecraft:darkness 300 0"));
        assertTrue(out.contains("[Spared effect] minecraft:slowness 300 2"));

        // The steps wait for the server thread: none lands between ticks, and the next tick does the bolts due.
        Thread.sleep(3200);
        assertEquals(0, TestServer.count(s.out, "lightning_bolt"));
        assertTrue(TestServer.count(s.run("tick"), "[world spawn] minecraft:lightning_bolt") > 0);

        // await keeps ticking until the death line appears, with the mod's divine_judgement damage
        // type as the cause.
        assertTrue(s.await("[Doomed died] lft:divine_judgement: Doomed was struck down by divine judgement"));
        assertTrue(s.await("[Spared effect] minecraft:nausea 200 0"));
        assertTrue(s.out.containsAll(List.of("[Spared health] 1.0", "[Spared effect] minecraft:weakness 300 1",
                "[Spared effect] minecraft:slowness 300 3")));
        // The nodeath branch ends at 1 health with weakness and a stronger slowness, and it must
        // never produce a death line.
        assertFalse(s.out.stream().anyMatch(l -> l.startsWith("[Spared died]")));
    }

    @Test
    void nickmessageAndMessageReachTheTargetsOnlyWithTheirCues() {
        TestServer s = new TestServer(world);
        s.run("join Op 4", "join Ta", "join Tb", "join Other");

        List<String> out = s.run("chat Op /lft agik nickmessage Ta a voice");
        // The [???] line reaches Ta alone, followed by NickMessageEffects' cave sound at pitch 0.5
        // and 40 ticks of hidden Darkness.
        assertEquals(List.of("[Ta] §6[???] §7a voice", "[Ta sound] minecraft:ambient.cave 1.0 0.5",
                "[Ta effect] minecraft:darkness 40 0 no-particles no-icon"), out);

        // From the console, @a selects every online player, and each player gets the gray text and
        // MessageEffects' orb sound.
        out = s.run("/lft agik message @a plain words");
        assertTrue(out.containsAll(List.of("[Ta] §7plain words", "[Tb] §7plain words",
                "[Tb sound] minecraft:entity.experience_orb.pickup 0.4 1.2")));
        // Naming Tb alone prints nothing for Ta.
        assertEquals(0, TestServer.count(s.run("/lft agik message Tb x"), "[Ta"));
    }
}
