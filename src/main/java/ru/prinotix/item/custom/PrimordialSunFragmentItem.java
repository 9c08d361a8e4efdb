/*
 * Crafting ingredient item that always glints and shows two fixed tooltip lines. When it is used
 * to hit a mob, it leaves the target with slow falling and a strong jump boost.
 */
package ru.prinotix.item.custom;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class PrimordialSunFragmentItem extends Item {
    public PrimordialSunFragmentItem(Properties properties) { super(properties);}

    @Override
    public boolean isFoil(ItemStack stack) { return true;}

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // 300 ticks is 15 seconds at 20 ticks per second; amplifier 0 is the first level of the
        // effect.
        target.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 300, 0));
        // Amplifier 3 gives jump boost level four for the same 15 seconds.
        target.addEffect(new MobEffectInstance(MobEffects.JUMP, 300, 3));
        // The effects are added before the super call, so the base item's hit handling and return
        // value are kept.
        return super.hurtEnemy(stack, target, attacker);
    }

    @Override
    public void appendHoverText(
            ItemStack stack,  TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag
    ) {
        tooltipComponents.add(
                Component.literal("§7Чем-то напоминает Луну, но не такую...")
        );

        tooltipComponents.add(
                Component.literal("§8Используется в крафте")
        );

    }

}
