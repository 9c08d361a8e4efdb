// Stand-in for Minecraft's Scoreboard: teams and which team each player is in. A change of a player's team
// (and so of their tab-list colour) is printed. Written from the mod's calls, not from the game's sources.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.jetbrains.annotations.Nullable;

public class Scoreboard {
    private final Map<String, PlayerTeam> teams = new HashMap<>();
    private final Map<String, PlayerTeam> teamOfPlayer = new HashMap<>();
    private final Consumer<String> out;

    public Scoreboard(Consumer<String> out) {
        this.out = out;
    }

    @Nullable
    public PlayerTeam getPlayerTeam(String name) {
        return teams.get(name);
    }

    public PlayerTeam addPlayerTeam(String name) {
        if (teams.containsKey(name)) throw new IllegalArgumentException("A team with the name '" + name + "' already exists!");
        PlayerTeam team = new PlayerTeam(name);
        teams.put(name, team);
        return team;
    }

    @Nullable
    public PlayerTeam getPlayersTeam(String player) {
        return teamOfPlayer.get(player);
    }

    public boolean addPlayerToTeam(String player, PlayerTeam team) {
        teamOfPlayer.put(player, team);
        out.accept("[" + player + " tab colour] " + team.getColor().getName() + " (team " + team.getName() + ")");
        return true;
    }

    public void removePlayerFromTeam(String player, PlayerTeam team) {
        if (teamOfPlayer.get(player) != team) throw new IllegalStateException("Player is either on another team or not on any team.");
        teamOfPlayer.remove(player);
        out.accept("[" + player + " tab colour] none");
    }
}
