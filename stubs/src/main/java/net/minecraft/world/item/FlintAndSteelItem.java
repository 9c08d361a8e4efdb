// Stand-in for Minecraft's FlintAndSteelItem: lights fire where it is used (done by the host's "use" line).
// Written from the mod's calls, not from the game's sources.
package net.minecraft.world.item;

public class FlintAndSteelItem extends Item {
    public FlintAndSteelItem(Properties properties) {
        super(properties);
    }
}
