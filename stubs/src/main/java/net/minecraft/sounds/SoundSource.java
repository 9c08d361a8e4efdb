// Stand-in for Minecraft's SoundSource: the volume channels. Written from the mod's calls, not from the game's sources.
package net.minecraft.sounds;

public enum SoundSource {
    MASTER, MUSIC, RECORDS, WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT, VOICE
}
