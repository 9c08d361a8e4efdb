// Stand-in for Minecraft's ItemEntity: an item stack lying in the world, which players within reach pick up.
// Written from the mod's calls, not from the game's sources.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack item;
    private int pickupDelay;
    private boolean unlimitedLifetime;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(EntityType.ITEM, level);
        this.item = item;
        moveTo(x, y, z);
    }

    public ItemStack getItem() {
        return item;
    }

    public void setUnlimitedLifetime() {
        unlimitedLifetime = true;
    }

    public void setPickUpDelay(int ticks) {
        pickupDelay = ticks;
    }

    /** Counts the pickup delay down by one tick; true once it can be picked up. */
    public boolean tickPickUpDelay() {
        if (pickupDelay > 0) pickupDelay--;
        return pickupDelay == 0;
    }

    @Override
    public String toString() {
        return getType() + " " + position() + " " + item.getItem() + " " + item.getCount();
    }
}
