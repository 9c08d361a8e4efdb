// Stand-in for Minecraft's ClientboundSetTitleTextPacket: shows a title. Written from the mod's calls, not from the game's sources.
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;

public record ClientboundSetTitleTextPacket(Component text) implements Packet<Void> {
}
