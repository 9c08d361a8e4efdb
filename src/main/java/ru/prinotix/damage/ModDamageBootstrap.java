/*
 * Supplies data generation with the mod's single custom damage type. The registry set builder
 * calls bootstrap when the damage type registry is built, and bootstrap registers the divine
 * judgement key with its settings.
 */
package ru.prinotix.damage;

import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.world.damagesource.DamageEffects;
import net.minecraft.world.damagesource.DamageScaling;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DeathMessageType;

// Регистрация DamageType
public class ModDamageBootstrap {

    /**
     * Builder whose damage type entries come from the bootstrap method below.
     */
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .add(Registries.DAMAGE_TYPE, ModDamageBootstrap::bootstrap);

    public static void bootstrap(BootstrapContext<DamageType> context) {
        // Message id divine_judgement; damage never scales with difficulty; each hit costs 0.1
        // exhaustion; hurt effects play; the default death message is used.
        context.register(
                ModDamageTypes.DIVINE_JUDGEMENT,
                new DamageType("divine_judgement",
                        DamageScaling.NEVER,
                        0.1F,
                        DamageEffects.HURT,
                        DeathMessageType.DEFAULT)
        );
    }
}
