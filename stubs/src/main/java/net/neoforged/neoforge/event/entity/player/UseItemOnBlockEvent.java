// Stand-in for NeoForge's UseItemOnBlockEvent: a player uses an item on a block face. As in NeoForge, only
// cancelling stops the use; setCancellationResult alone only sets what a cancelled use answers.
// Written from the mod's calls, not from NeoForge's sources.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class UseItemOnBlockEvent extends Event implements ICancellableEvent {
    private final Level level;
    private final Player player;
    private final ItemStack stack;
    private final BlockPos pos;
    private final Direction face;
    private ItemInteractionResult cancellationResult = ItemInteractionResult.SUCCESS;

    public UseItemOnBlockEvent(Level level, Player player, ItemStack stack, BlockPos pos, Direction face) {
        this.level = level;
        this.player = player;
        this.stack = stack;
        this.pos = pos;
        this.face = face;
    }

    public Level getLevel() {
        return level;
    }

    public Player getPlayer() {
        return player;
    }

    public ItemStack getItemStack() {
        return stack;
    }

    public BlockPos getPos() {
        return pos;
    }

    public Direction getFace() {
        return face;
    }

    public ItemInteractionResult getCancellationResult() {
        return cancellationResult;
    }

    public void setCancellationResult(ItemInteractionResult result) {
        cancellationResult = result;
    }

    public void cancelWithResult(ItemInteractionResult result) {
        setCanceled(true);
        setCancellationResult(result);
    }
}
