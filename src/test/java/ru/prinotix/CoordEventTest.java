/*
 * Checks the coordinate event. Each new in-game day reveals one coordinate, first of the sun point
 * and then of the moon point, to the players online, and the sixth reveal ends the event. The
 * second test checks that the event state, its points and the start-event settings survive a
 * server restart. Before the second server reads the saved data, the static fields are zeroed by
 * hand.
 */
package ru.prinotix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ru.prinotix.coordevent.CoordEventManager;
import ru.prinotix.manager.EventSettings;

class CoordEventTest {

    @TempDir
    Path world;

    @Test
    void eachNewDayRevealsTheNextCoordinateToThoseOnlineAndTheSixthEndsTheEvent() {
        TestServer s = new TestServer(world);
        s.run("/lft coordevent reset", "/lft coordevent xyz sun 1 2 3", "/lft coordevent xyz moon 4 5 6", "join Day");
        // The listener remembers the last day it saw; a day no other test uses makes the first tick new.
        s.server.overworld().setDayTime(24000L * 1000);
        assertTrue(s.run("/lft coordevent start").contains("[Server] §aИвент координат запущен."));

        // The first tick counts as a new day, and five more day changes arrive by tick 120000, so
        // 130000 ticks cover all six reveals.
        List<String> reveals = s.run("tick 130000").stream().filter(l -> l.startsWith("[Day]")).collect(Collectors.toList());
        assertEquals(List.of("[Day] §6[???] §7Ничего себе...\nX = 1", "[Day] §6[???] §7Низко...\nY = 2",
                "[Day] §6[???] §7Близко...\nZ = 3", "[Day] §6[???] §7А это что...\nX = 4",
                "[Day] §6[???] §7Что же там...\nY = 5", "[Day] §6[???] §7Сами поймёте...\nZ = 6"), reveals);
        // After the sixth reveal, info reports the event as inactive.
        assertTrue(s.run("/lft coordevent info").get(0).startsWith("[Server] §6====== CoordEvent ======\n§eАктивен: §ffalse"));
        // Low joined without a permission level, so the coordevent command is unknown to them.
        assertTrue(s.run("join Low", "chat Low /lft coordevent start").get(1).startsWith("[Low] §cUnknown or incomplete command"));
    }

    @Test
    void theEventStateItsPointsAndTheEventSettingsSurviveARestart() {
        TestServer first = new TestServer(world);
        // Day 2000, which no other test uses, so the first tick again counts as a new day.
        first.server.overworld().setDayTime(24000L * 2000);
        first.run("/lft coordevent reset", "/lft coordevent xyz sun 10 70 -5", "/lft coordevent start", "tick 1",
                "/lft startevent countdown 9", "/lft startevent lightning 1 2 3");
        // Stopping the server saves the world data that the second server reads back.
        first.server.stop();

        // What a fresh JVM would hold before the data is read.
        CoordEventManager.active = false;
        CoordEventManager.day = 0;
        CoordEventManager.sunX = 0;
        EventSettings.countdown = 60;
        EventSettings.lightningX = 0;

        TestServer second = new TestServer(world);
        // The sun point and day 1 can only come from the saved data, since the matching static
        // fields were zeroed above.
        String info = second.run("/lft coordevent info").get(0);
        assertTrue(info.contains("§eАктивен: §ftrue\n§eДень: §f1") && info.contains("§6Солнце\n§fX: 10\n§fY: 70\n§fZ: -5"), info);
        assertTrue(second.run("/lft startevent info").get(0).contains("§eТаймер: §f9 сек.\n\n§eМолнии:\n§fX: 1"));
        // The event is reset so that it does not stay active in the static state for later tests.
        second.run("/lft coordevent reset");
        second.server.stop();
    }
}
