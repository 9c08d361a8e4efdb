// Stand-in for Minecraft's MobEffect: a status effect by id. Written from the mod's calls, not from the game's sources.
package net.minecraft.world.effect;

public record MobEffect(String id) {
}
