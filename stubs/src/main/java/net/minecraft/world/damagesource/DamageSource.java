// Stand-in for Minecraft's DamageSource: damage of a type, here with no causing entity or position.
// Written from the mod's calls, not from the game's sources.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

public class DamageSource {
    private final Holder<DamageType> type;

    public DamageSource(Holder<DamageType> type) {
        this.type = type;
    }

    public DamageType type() {
        return type.value();
    }

    public Component getLocalizedDeathMessage(LivingEntity killed) {
        return Component.translatable("death.attack." + type().msgId(), killed.getName());
    }

    @Override
    public String toString() {
        return type instanceof Holder.Reference<DamageType> r ? r.key().location().toString() : type().msgId();
    }
}
