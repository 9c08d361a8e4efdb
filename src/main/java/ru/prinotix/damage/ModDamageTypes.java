/*
 * Defines the resource key lft:divine_judgement in the damage type registry, used both when the
 * type is registered and when it is looked up for a damage source.
 */
package ru.prinotix.damage;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class ModDamageTypes {

    public static final ResourceKey<DamageType> DIVINE_JUDGEMENT =
            ResourceKey.create(Registries.DAMAGE_TYPE,
                    ResourceLocation.fromNamespaceAndPath("lft", "divine_judgement"));
}
