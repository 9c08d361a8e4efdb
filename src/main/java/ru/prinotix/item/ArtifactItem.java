package ru.prinotix.item;

import net.minecraft.world.item.Item;

/**
 * The event's artifact. What makes a stack the artifact is the custom-data flag that
 * ArtifactManager.createArtifact sets, not this class alone.
 */
public class ArtifactItem extends Item {

    public ArtifactItem(Properties properties) {
        super(properties);
    }
}
