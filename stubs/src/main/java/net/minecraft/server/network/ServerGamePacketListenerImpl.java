// Stand-in for Minecraft's ServerGamePacketListenerImpl: a player's connection; a packet the player would notice
// is printed. Written from the mod's calls, not from the game's sources.
package net.minecraft.server.network;

import java.util.Locale;

import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    private final ServerPlayer player;

    public ServerGamePacketListenerImpl(ServerPlayer player) {
        this.player = player;
    }

    /**
     * Only title packets, non-empty subtitle packets and entity-motion packets are printed; every
     * other packet is dropped. The game sends every packet to the client.
     */
    public void send(Packet<?> packet) {
        String name = player.getScoreboardName();
        if (packet instanceof ClientboundSetTitleTextPacket title) {
            player.level().print(name + " title", MutableComponent.legacy(title.text()));
        } else if (packet instanceof ClientboundSetSubtitleTextPacket subtitle && !subtitle.text().getString().isEmpty()) {
            player.level().print(name + " subtitle", MutableComponent.legacy(subtitle.text()));
        } else if (packet instanceof ClientboundSetEntityMotionPacket motion) {
            player.level().print(name + " motion", String.format(Locale.ROOT, "%.2f %.2f %.2f",
                    motion.motion().x, motion.motion().y, motion.motion().z));
        }
    }
}
