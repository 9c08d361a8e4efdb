// Stand-in for Minecraft's ClientboundSetEntityMotionPacket: sends an entity's motion to the client, which is what
// makes a player move. Written from the mod's calls, not from the game's sources.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record ClientboundSetEntityMotionPacket(Vec3 motion) implements Packet<Void> {
    public ClientboundSetEntityMotionPacket(Entity entity) {
        this(entity.getDeltaMovement());
    }
}
