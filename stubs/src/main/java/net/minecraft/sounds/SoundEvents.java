// Stand-in for Minecraft's SoundEvents: the game sounds the mod plays. Written from the mod's calls, not from the game's sources.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    /**
     * The game registers these sounds as registry references; here they are direct holders that
     * belong to no registry.
     */
    public static final Holder<SoundEvent> NOTE_BLOCK_HAT = Holder.direct(sound("block.note_block.hat"));
    public static final Holder<SoundEvent> NOTE_BLOCK_BIT = Holder.direct(sound("block.note_block.bit"));
    public static final Holder<SoundEvent> GENERIC_EXPLODE = Holder.direct(sound("entity.generic.explode"));
    public static final Holder<SoundEvent> AMBIENT_CAVE = Holder.direct(sound("ambient.cave"));
    public static final SoundEvent WITHER_AMBIENT = sound("entity.wither.ambient");
    public static final SoundEvent WITHER_SPAWN = sound("entity.wither.spawn");
    public static final SoundEvent WARDEN_HEARTBEAT = sound("entity.warden.heartbeat");
    public static final SoundEvent WARDEN_ROAR = sound("entity.warden.roar");
    public static final SoundEvent WARDEN_SONIC_BOOM = sound("entity.warden.sonic_boom");
    public static final SoundEvent LIGHTNING_BOLT_THUNDER = sound("entity.lightning_bolt.thunder");
    public static final SoundEvent BEACON_POWER_SELECT = sound("block.beacon.power_select");
    public static final SoundEvent BEACON_AMBIENT = sound("block.beacon.ambient");
    public static final SoundEvent PLAYER_ATTACK_KNOCKBACK = sound("entity.player.attack.knockback");
    public static final SoundEvent EXPERIENCE_ORB_PICKUP = sound("entity.experience_orb.pickup");

    private static SoundEvent sound(String path) {
        return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(path));
    }
}
