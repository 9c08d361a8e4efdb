// Stand-in for Minecraft's EntityArgument: a player name or a selector (@a, @p, @s), resolved against the players
// online when the command runs. Written from the mod's calls, not from the game's sources.
package net.minecraft.commands.arguments;

import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<EntityArgument.Selector> {
    public static final SimpleCommandExceptionType NO_PLAYERS_FOUND = new SimpleCommandExceptionType(new LiteralMessage("No player was found"));
    public static final SimpleCommandExceptionType ERROR_NOT_SINGLE_PLAYER = new SimpleCommandExceptionType(
            new LiteralMessage("Only one player is allowed, but the provided selector allows more than one"));

    private final boolean single;

    private EntityArgument(boolean single) {
        this.single = single;
    }

    public static EntityArgument player() {
        return new EntityArgument(true);
    }

    public static EntityArgument players() {
        return new EntityArgument(false);
    }

    @Override
    public Selector parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        if (reader.canRead() && reader.peek() == '@') {
            reader.skip();
            // Only the one character after @ is read, and it is not checked; the game parses
            // bracketed selector options and rejects unknown selector types.
            String kind = "@" + (reader.canRead() ? reader.read() : "");
            if (single && kind.equals("@a")) {
                reader.setCursor(start);
                throw ERROR_NOT_SINGLE_PLAYER.createWithContext(reader);
            }
            return new Selector(kind);
        }
        return new Selector(reader.readUnquotedString());
    }

    public static ServerPlayer getPlayer(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        List<ServerPlayer> found = context.getArgument(name, Selector.class).find(context.getSource());
        if (found.size() != 1) throw NO_PLAYERS_FOUND.create();
        return found.get(0);
    }

    public static Collection<ServerPlayer> getPlayers(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        List<ServerPlayer> found = context.getArgument(name, Selector.class).find(context.getSource());
        if (found.isEmpty()) throw NO_PLAYERS_FOUND.create();
        return found;
    }

    public record Selector(String text) {
        List<ServerPlayer> find(CommandSourceStack source) {
            List<ServerPlayer> online = source.getServer().getPlayerList().getPlayers();
            ServerPlayer self = source.getPlayer();
            return switch (text) {
                case "@a" -> List.copyOf(online);
                case "@s" -> self == null ? List.of() : List.of(self);
                // The game's @p picks the player nearest the source's position; this stub takes
                // the source itself, or else the first player in the list.
                case "@p" -> self != null ? List.of(self) : online.isEmpty() ? List.of() : List.of(online.get(0));
                default -> {
                    ServerPlayer player = source.getServer().getPlayerList().getPlayerByName(text);
                    yield player == null ? List.of() : List.of(player);
                }
            };
        }
    }
}
