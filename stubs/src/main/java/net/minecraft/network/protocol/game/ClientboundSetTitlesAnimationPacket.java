// Stand-in for Minecraft's ClientboundSetTitlesAnimationPacket: title fade timings in ticks. Written from the mod's calls, not from the game's sources.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ClientboundSetTitlesAnimationPacket(int fadeIn, int stay, int fadeOut) implements Packet<Void> {
}
