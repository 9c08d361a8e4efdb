// Stand-in for Minecraft's ParticleOptions: a particle kind by id. The renderer is not rebuilt, so particles show nothing.
// Written from the mod's calls, not from the game's sources.
package net.minecraft.core.particles;

public record ParticleOptions(String id) {
}
