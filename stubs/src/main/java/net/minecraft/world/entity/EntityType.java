// Stand-in for Minecraft's EntityType: a kind of entity by id, and how to make one. Written from the mod's calls, not from the game's sources.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class EntityType<T extends Entity> {
    public static final EntityType<LightningBolt> LIGHTNING_BOLT = new EntityType<>("minecraft:lightning_bolt", LightningBolt::new);
    public static final EntityType<ItemEntity> ITEM = new EntityType<>("minecraft:item", null);
    public static final EntityType<Entity> PLAYER = new EntityType<>("minecraft:player", null);

    private final String id;
    @Nullable
    private final BiFunction<EntityType<T>, Level, T> factory;

    private EntityType(String id, @Nullable BiFunction<EntityType<T>, Level, T> factory) {
        this.id = id;
        this.factory = factory;
    }

    @Nullable
    public T create(Level level) {
        return factory == null ? null : factory.apply(this, level);
    }

    @Override
    public String toString() {
        return id;
    }
}
