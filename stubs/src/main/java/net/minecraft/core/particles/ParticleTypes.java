// Stand-in for Minecraft's ParticleTypes: the particle kinds the mod sends. Written from the mod's calls, not from the game's sources.
package net.minecraft.core.particles;

/**
 * Each constant is a plain id record here, not a particle type registered in a registry as in
 * Minecraft.
 */
public class ParticleTypes {
    public static final ParticleOptions SCULK_SOUL = new ParticleOptions("minecraft:sculk_soul");
    public static final ParticleOptions SOUL = new ParticleOptions("minecraft:soul");
    public static final ParticleOptions LARGE_SMOKE = new ParticleOptions("minecraft:large_smoke");
    public static final ParticleOptions END_ROD = new ParticleOptions("minecraft:end_rod");
    public static final ParticleOptions FLASH = new ParticleOptions("minecraft:flash");
    public static final ParticleOptions ELECTRIC_SPARK = new ParticleOptions("minecraft:electric_spark");
    public static final ParticleOptions CLOUD = new ParticleOptions("minecraft:cloud");
    public static final ParticleOptions EXPLOSION = new ParticleOptions("minecraft:explosion");
    public static final ParticleOptions CAMPFIRE_SIGNAL_SMOKE = new ParticleOptions("minecraft:campfire_signal_smoke");
    public static final ParticleOptions SONIC_BOOM = new ParticleOptions("minecraft:sonic_boom");
}
