// Stand-in for Minecraft's MobEffects: the status effects the mod gives. Written from the mod's calls, not from the game's sources.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffects {
    public static final Holder<MobEffect> MOVEMENT_SLOWDOWN = effect("slowness");
    public static final Holder<MobEffect> JUMP = effect("jump_boost");
    public static final Holder<MobEffect> CONFUSION = effect("nausea");
    public static final Holder<MobEffect> BLINDNESS = effect("blindness");
    public static final Holder<MobEffect> WEAKNESS = effect("weakness");
    public static final Holder<MobEffect> SLOW_FALLING = effect("slow_falling");
    public static final Holder<MobEffect> DARKNESS = effect("darkness");

    private static Holder<MobEffect> effect(String name) {
        return Holder.direct(new MobEffect("minecraft:" + name));
    }
}
