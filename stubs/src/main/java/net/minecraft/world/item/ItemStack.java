// Stand-in for Minecraft's ItemStack: a count of one item with its data components. Written from the mod's calls, not from the game's sources.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.component.ItemLore;
import net.minecraft.world.level.ItemLike;

import org.jetbrains.annotations.Nullable;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0, Map.of());

    @Nullable
    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> components;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this(item.asItem(), count, item.asItem().defaultComponents());
    }

    private ItemStack(@Nullable Item item, int count, Map<DataComponentType<?>, Object> components) {
        this.item = item;
        this.count = count;
        this.components = new LinkedHashMap<>(components);
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    /**
     * Null for EMPTY in this stub, where the game gives air; getHoverName and getTooltipLines on
     * EMPTY therefore throw here.
     */
    public Item getItem() {
        return item;
    }

    public boolean is(Item other) {
        return !isEmpty() && item == other;
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public int getMaxStackSize() {
        return isEmpty() ? 64 : item.getMaxStackSize();
    }

    public void grow(int amount) {
        count += amount;
    }

    public void shrink(int amount) {
        count -= amount;
    }

    public ItemStack split(int amount) {
        int taken = Math.min(amount, getCount());
        ItemStack part = new ItemStack(item, taken, components);
        shrink(taken);
        return part;
    }

    public ItemStack copy() {
        return isEmpty() ? EMPTY : new ItemStack(item, count, components);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) {
        return (T) components.get(type);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T set(DataComponentType<? super T> type, @Nullable T value) {
        return (T) (value == null ? components.remove(type) : components.put(type, value));
    }

    public boolean hasFoil() {
        return !isEmpty() && item.isFoil(this);
    }

    /**
     * Always the item's translated name: a custom name set on the stack is ignored here, unlike
     * the game.
     */
    public Component getHoverName() {
        return Component.translatable(item.getDescriptionId());
    }

    /** The tooltip below the name: the item's own lines, then the lore. */
    public List<Component> getTooltipLines(Item.TooltipContext context, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>();
        item.appendHoverText(this, context, lines, flag);
        ItemLore lore = get(DataComponents.LORE);
        if (lore != null) lines.addAll(lore.lines());
        return lines;
    }

    /**
     * Two empty stacks give false here, while the game treats them as the same.
     */
    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        return !a.isEmpty() && !b.isEmpty() && a.item == b.item && Objects.equals(a.components, b.components);
    }

    /** The components beside the item's own defaults, e.g. the lore and custom data. */
    public Map<DataComponentType<?>, Object> addedComponents() {
        Map<DataComponentType<?>, Object> added = new LinkedHashMap<>(components);
        if (!isEmpty()) item.defaultComponents().forEach(added::remove);
        return added;
    }
}
