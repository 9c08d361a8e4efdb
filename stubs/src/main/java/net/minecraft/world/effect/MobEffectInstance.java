// Stand-in for Minecraft's MobEffectInstance: an effect with duration (ticks), amplifier and visibility.
// Written from the mod's calls, not from the game's sources.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffectInstance {
    private final Holder<MobEffect> effect;
    private final int duration;
    private final int amplifier;
    private final boolean ambient;
    private final boolean visible;
    private final boolean showIcon;

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier, ambient, visible, visible);
    }

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
        this.showIcon = showIcon;
    }

    /** "minecraft:blindness 200 0", with "no-particles" and "no-icon" where the effect hides them. */
    @Override
    public String toString() {
        return effect.value().id() + " " + duration + " " + amplifier + (visible ? "" : " no-particles") + (showIcon ? "" : " no-icon");
    }
}
