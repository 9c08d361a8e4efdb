// Stand-in for Minecraft's FireChargeItem: lights fire where it is used and is used up (done by the host's "use" line).
// Written from the mod's calls, not from the game's sources.
package net.minecraft.world.item;

public class FireChargeItem extends Item {
    public FireChargeItem(Properties properties) {
        super(properties);
    }
}
