/*
 * Item class for the balance amulet: it always renders with the enchantment glint and adds two
 * fixed lines to its tooltip, whatever the stack holds.
 */
package ru.prinotix.item.custom;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class BalanceAmuletItem extends Item {

    public BalanceAmuletItem(Properties properties) {
        super(properties);
    }

    @Override
    public boolean isFoil(ItemStack stack) {
        return true;
    }

    @Override
    public void appendHoverText(
            ItemStack stack,
            TooltipContext context,
            List<Component> tooltipComponents,
            TooltipFlag tooltipFlag
    ) {

        // The section-sign code at the start of each literal sets its colour, so no withStyle call
        // is needed.
        tooltipComponents.add(
                Component.literal("§7Вы чувствуете невероятную лёгкость в руках")
        );

        tooltipComponents.add(
                Component.literal("§8Дарует новые неизведанные адские земли")
        );
    }
}
