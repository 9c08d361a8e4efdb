// Stand-in for Minecraft's ClientboundSetSubtitleTextPacket: shows a subtitle. Written from the mod's calls, not from the game's sources.
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;

public record ClientboundSetSubtitleTextPacket(Component text) implements Packet<Void> {
}
