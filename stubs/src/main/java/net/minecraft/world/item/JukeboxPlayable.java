// Stand-in for Minecraft's JukeboxPlayable: the item component that lets a disc play a song. Written from the mod's calls, not from the game's sources.
package net.minecraft.world.item;

public record JukeboxPlayable(EitherHolder<JukeboxSong> song, boolean showInTooltip) {
}
