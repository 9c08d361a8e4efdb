// Stand-in for Minecraft's DamageEffects: the sound a damage type makes. Written from the mod's calls, not from the game's sources.
package net.minecraft.world.damagesource;

public enum DamageEffects {
    HURT, THORNS, DROWNING, BURNING, POKING, FREEZING
}
