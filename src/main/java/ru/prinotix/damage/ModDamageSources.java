/*
 * Builds a damage source of the divine judgement type by resolving its holder from the given
 * registry access; the call throws if the registry or the entry is absent.
 */
package ru.prinotix.damage;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;

public class ModDamageSources {

    public static DamageSource divine(RegistryAccess access) {
        return new DamageSource(access
                .registryOrThrow(Registries.DAMAGE_TYPE)
                .getHolderOrThrow(ModDamageTypes.DIVINE_JUDGEMENT));
    }
}
