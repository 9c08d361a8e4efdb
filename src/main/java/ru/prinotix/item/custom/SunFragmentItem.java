/*
 * Glinting crafting ingredient that sets whatever it hits on fire for five seconds and shows two
 * fixed tooltip lines.
 */
package ru.prinotix.item.custom;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class SunFragmentItem extends Item {

    public SunFragmentItem(Properties properties) {
        super(properties);
    }

    @Override
    public boolean isFoil(ItemStack stack) {
        return true;
    }

    @Override
    public boolean hurtEnemy(
            ItemStack stack,
            LivingEntity target,
            LivingEntity attacker
    ) {

        // Ignition comes before delegating to Item.hurtEnemy, so the burn is added on top of the
        // normal hit handling and the base return value is kept.
        target.igniteForSeconds(5);

        return super.hurtEnemy(stack, target, attacker);
    }

    @Override
    public void appendHoverText(
            ItemStack stack,
            TooltipContext context,
            List<Component> tooltipComponents,
            TooltipFlag tooltipFlag
    ) {

        // The leading section-sign codes style the first line grey and the second dark grey.
        tooltipComponents.add(
                Component.literal("§7От фрагмента исходит немного пара...")
        );

        tooltipComponents.add(
                Component.literal("§8Используется в крафте")
        );
    }
}
