/*
 * Holds one shared registry set builder in a static field, created empty.
 */
package ru.prinotix.registry;

import net.minecraft.core.RegistrySetBuilder;

public class ModRegistries {

    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder();

}
