// Stand-in for Minecraft's DamageScaling: whether difficulty scales a damage type. Written from the mod's calls, not from the game's sources.
package net.minecraft.world.damagesource;

public enum DamageScaling {
    NEVER, WHEN_CAUSED_BY_LIVING_NON_PLAYER, ALWAYS
}
