// Stand-in for Minecraft's LivingEntity: health, damage, death and status effects; each change is printed.
// Written from the mod's calls, not from the game's sources.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private float health = 20.0F;

    protected LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0, Math.min(20.0F, health));
        level.print(getName().getString() + " health", String.valueOf(this.health));
    }

    @Override
    public boolean isAlive() {
        return super.isAlive() && health > 0;
    }

    public boolean addEffect(MobEffectInstance effect) {
        level.print(getName().getString() + " effect", effect.toString());
        return true;
    }

    /** Takes the amount off the health; at none left the entity dies by that source. */
    public boolean hurt(DamageSource source, float amount) {
        if (!isAlive()) return false;
        health = Math.max(0, health - amount);
        if (health <= 0) {
            level.print(getName().getString() + " died", source + ": " + source.getLocalizedDeathMessage(this).getString());
        } else {
            level.print(getName().getString() + " health", String.valueOf(health));
        }
        return true;
    }
}
