/*
 * Checks chat routing and the chat commands. Local chat is limited by radius and by dimension, a
 * "!" prefix makes a line global, and /color sets both the chat name colour and a tab-list team
 * and offers suggestions. /message stays private, while msg, tell and w are answered with a notice
 * instead. Each test builds its own TestServer and compares the printed lines.
 */
package ru.prinotix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ChatTest {

    @TempDir
    Path world;

    @Test
    void localChatReachesTheSameLevelWithinTheRadiusAndBangGoesToEveryone() {
        TestServer s = new TestServer(world);
        // Far is one block beyond the 80-block radius and Below is in the nether, so a local line
        // reaches only Near and Speaker.
        s.run("/lft chatsettings 80", "join Near", "join Speaker", "join Far", "join Below",
                "tp Far 81 64 0", "tp Below 0 64 0 the_nether");

        assertEquals(List.of("[Near] §a[L] [§fSpeaker§6] §7hello", "[Speaker] §a[L] [§fSpeaker§6] §7hello"),
                s.run("chat Speaker hello"));
        // A line starting with "!" goes to all four players with the prefix stripped.
        assertEquals(4, TestServer.count(s.run("chat Speaker !to all"), "§c[G] [§fSpeaker§6] §7to all"));
        // A "!" followed only by spaces sends nothing.
        assertEquals(List.of(), s.run("chat Speaker !  "));

        // The radius argument is capped at 500, so 600 fails at parsing.
        assertTrue(s.run("/lft chatsettings 600").get(0).contains("Double must not be more than 500.0, found 600.0"));
        assertTrue(s.run("/lft chatsettings 100").contains("[Server] §6[ЛФТ] §7Local chat radius set to 100.0 blocks."));
        // At radius 100, Far at 81 blocks is in range, giving three receivers; Below is still
        // excluded by its dimension.
        assertEquals(3, TestServer.count(s.run("chat Speaker hello"), "[L]"));
        // The radius persists in the mod's static state beyond this server, so it is set back to
        // 80.
        s.run("/lft chatsettings 80");
    }

    @Test
    void colorSetsTheChatNameAndTabColourRefusesUnknownNamesAndSuggests() {
        TestServer s = new TestServer(world);
        s.run("join Painted");

        List<String> out = s.run("chat Painted /color RED", "chat Painted hi");
        // Upper-case input works because ColorUtil lowercases the name, and the colour also
        // reaches the tab list through a team.
        assertTrue(out.get(0).startsWith("[Painted tab colour] red (team lft_"), out.get(0));
        assertTrue(out.contains("[Painted] §a[L] [§cPainted§6] §7hi"));

        // bold is a format but not a colour, so fromString rejects it.
        assertTrue(s.run("chat Painted /color bold").contains("[Painted] §cНеизвестный цвет!"));
        out = s.run("chat Painted /color reset", "chat Painted hi");
        // reset clears the tab colour, and the chat name falls back to white (§f).
        assertTrue(out.contains("[Painted tab colour] none"));
        assertTrue(out.contains("[Painted] §a[L] [§fPainted§6] §7hi"));

        // Suggestions are the colour names that start with the typed text, in ChatFormatting
        // order, plus "reset". So "r" gives red and reset, and "g" gives gold, gray and green.
        assertEquals(List.of("[Painted complete] red reset"), s.run("complete Painted /color r"));
        assertEquals(List.of("[Painted complete] gold gray green"), s.run("complete Painted /color g"));
    }

    @Test
    void messageIsPrivateAndTheVanillaWhisperCommandsAreBlocked() {
        TestServer s = new TestServer(world);
        s.run("join From", "join To", "join Else", "chat To /color aqua");

        // The target's aqua shows as §b, and the sender receives the same line as a copy.
        assertEquals(List.of("[To] §6[§fFrom§6 -> §bTo§6] §7see you", "[From] §6[§fFrom§6 -> §bTo§6] §7see you"),
                s.run("chat From /message To see you"));
        // An offline target fails in argument parsing, so nothing is sent.
        assertEquals(List.of("[From] §cNo player was found"), s.run("chat From /message Gone hi"));
        for (String vanilla : List.of("msg", "tell", "w")) {
            // Each of the three vanilla whisper commands prints only the notice pointing to
            // /message.
            assertEquals(List.of("[From] §cИспользуй /message для отправки сообщений"), s.run("chat From /" + vanilla + " To hi"));
        }
    }
}
