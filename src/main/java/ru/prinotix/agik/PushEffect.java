package ru.prinotix.agik;

import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.phys.Vec3;

public class PushEffect {

    /**
     * Throws the player back, away from where they look, and up. A player's motion set on the
     * server only takes effect once it is sent to their client, so the packet follows.
     */
    public static void execute(ServerPlayer player) {

        Vec3 look = player.getLookAngle();

        // Only the horizontal part of the look counts, so looking down does not bury the push.
        Vec3 push = new Vec3(-look.x, 0, -look.z)
                .normalize()
                .scale(1.5)
                .add(0, 0.6, 0);

        player.setDeltaMovement(push);
        player.connection.send(new ClientboundSetEntityMotionPacket(player));

        player.serverLevel().playSound(
                null,
                player.blockPosition(),
                SoundEvents.PLAYER_ATTACK_KNOCKBACK,
                SoundSource.MASTER,
                1.0F,
                0.8F
        );
    }
}
