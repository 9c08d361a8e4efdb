/*
 * Exercises the start event from vote to finish. When every online player has voted, the state
 * moves from VOTING to COUNTDOWN. A countdown, voice lines, a title and a border shrink follow,
 * then lightning strikes a set point and the artifact drops. Picking up the artifact finishes the
 * event, and /start is refused until an operator reset. Other tests check that the artifact cannot
 * be tossed and that the startevent settings validate their arguments and require level four.
 */
package ru.prinotix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.world.item.ItemStack;

import ru.prinotix.event.EventState;
import ru.prinotix.manager.EventManager;

class EventTest {

    @TempDir
    Path world;

    @Test
    void allWhoWereOnlineMustVoteOnceAndStartIsRefusedDuringTheEvent() {
        TestServer s = new TestServer(world);
        s.run("/lft startevent reset", "join Va", "join Vb");

        // The other voter sees the tally against the players online, here 1 of 2.
        assertTrue(s.run("chat Va /start").contains("[Vb] §a[ЛФТ] §fVa проголосовал §7(1/2)"));
        assertTrue(s.run("chat Va /start").contains("[Va] §cВы уже проголосовали."));
        // The console has no player, so it cannot vote.
        assertTrue(s.run("/start").contains("[Server] §cA player is required to run this command here"));
        assertEquals(EventState.VOTING, EventManager.getState());

        // The second of two votes completes the tally and starts the countdown.
        assertTrue(s.run("chat Vb /start").contains("[Va] §7Все готовы..."));
        assertEquals(EventState.COUNTDOWN, EventManager.getState());
        // A vote during the countdown is refused.
        assertTrue(s.run("chat Va /start").contains("[Va] §cИвент уже запущен."));
        s.run("/lft startevent reset");
    }

    @Test
    void theSequenceEndsWhenTheArtifactIsPickedUpAndRunsAgainAfterAReset() {
        TestServer s = new TestServer(world);
        s.run("/lft startevent reset", "/lft startevent countdown 4", "/lft startevent lightning 0 64 0", "join Ev");

        for (int round = 1; round <= 2; round++) {
            // With a 4-second countdown, 80 ticks cover it all, with one hat sound per second.
            List<String> out = s.run("chat Ev /start", "tick 80");
            assertEquals(4, TestServer.count(out, "[Ev sound] minecraft:block.note_block.hat"));
            assertTrue(out.contains("[Ev actionbar] §eДо начала события: §6§l3"));
            assertTrue(out.contains("[Ev] §6[???] §fНовая порция опыта..."));
            assertTrue(out.contains("[Ev] §6[???] §fНу что же, поиграем."));
            assertTrue(out.contains("[Ev effect] minecraft:blindness 200 0 no-particles no-icon"));

            // The ERROR title must not appear in the first 99 ticks after the countdown and must
            // arrive on the 100th.
            out = s.run("tick 99");
            assertFalse(out.contains("[Ev title] §4§lERROR"));
            out = s.run("tick 1");
            assertTrue(out.contains("[Ev title] §4§lERROR"));
            assertTrue(out.contains("[Ev sound] minecraft:entity.wither.spawn 1.0 1.0"));
            // The border's starting size depends on the round: the world's default size in the
            // first, and 300 in the second.
            assertTrue(out.contains("[world border] " + (round == 1 ? "59999968.0" : "300.0") + " -> 300.0 over 5000 ms"));

            out = s.run("tick 200");
            // Fifteen bolts strike the block centre of 0 64 0, and the artifact then drops one
            // block above that point.
            assertEquals(15, TestServer.count(out, "[world spawn] minecraft:lightning_bolt 0.5 64.0 0.5"));
            assertTrue(out.contains("[world spawn] minecraft:item 0.5 65.0 0.5 lft:artifact 1"));
            assertTrue(out.contains("[Ev pickup] lft:artifact 1"));
            assertTrue(out.contains("[Ev] §6[???] §5Исход близок..."));
            assertTrue(out.contains("[Ev sound] minecraft:entity.wither.ambient 1.0 0.6"));
            assertTrue(out.contains("[world border] 300.0 -> 6000.0 over 5000 ms"));
            // Pickup moves the state to FINISHED, and from there /start is refused until a reset.
            assertEquals(EventState.FINISHED, EventManager.getState());
            assertTrue(s.run("chat Ev /start").contains("[Ev] §cИвент уже завершён. Ожидайте сброса оператором."));

            assertTrue(s.run("/lft startevent reset").contains("[Server] §aИвент успешно сброшен."));
            assertEquals(EventState.IDLE, EventManager.getState());
            // The artifact is removed from the inventory so the next round begins with none held.
            s.server.getPlayerList().getPlayerByName("Ev").getInventory().items.replaceAll(stack -> ItemStack.EMPTY);
            // A reset during the lightning (4 strikes in): the next round must still strike 15 times.
            if (round == 1)
                assertEquals(4, TestServer.count(s.run("chat Ev /start", "tick 320", "/lft startevent reset"), "lightning_bolt"));
        }
    }

    @Test
    void theArtifactCannotBeThrownAwayButOtherItemsCan() {
        TestServer s = new TestServer(world);
        s.run("join Thrower 4", "chat Thrower /lft startevent give", "give Thrower minecraft:obsidian 3");

        // Tossing slot 0, which holds the artifact, spawns nothing and leaves the artifact in
        // place.
        assertEquals(0, TestServer.count(s.run("toss Thrower 0"), "spawn"));
        assertTrue(s.run("inv Thrower").get(0).startsWith("[Thrower inv] 0: lft:artifact x1"));
        // The obsidian in slot 1 drops as an ordinary stack of three.
        assertTrue(s.run("toss Thrower 1").contains("[world spawn] minecraft:item 0.0 65.5 0.0 minecraft:obsidian 3"));
    }

    @Test
    void startEventCommandsCheckTheirArgumentsAndNeedLevelFour() {
        TestServer s = new TestServer(world);

        // The countdown argument has a minimum of 1.
        assertTrue(s.run("/lft startevent countdown 0").get(0).contains("Integer must not be less than 1, found 0"));
        s.run("/lft startevent countdown 7", "/lft startevent lightning 10 70 -5");
        String info = s.run("/lft startevent info").get(0);
        assertTrue(info.contains("§eТаймер: §f7 сек.") && info.contains("§fX: 10\n§fY: 70\n§fZ: -5"), info);
        // give needs a player, so the console gets the mod's own refusal.
        assertTrue(s.run("/lft startevent give").contains("[Server] §cЭту команду может использовать только игрок."));
        // Level 2 is below the required 4, so the startevent command is unknown to Low.
        assertTrue(s.run("join Low 2", "chat Low /lft startevent info").get(1).startsWith("[Low] §cUnknown or incomplete command"));
    }
}
