// Stand-in for Minecraft's DeathMessageType: how a damage type's death message is built. Written from the mod's calls, not from the game's sources.
package net.minecraft.world.damagesource;

public enum DeathMessageType {
    DEFAULT, FALL_VARIANTS, INTENTIONAL_GAME_DESIGN
}
