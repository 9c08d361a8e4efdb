/*
 * Creates the event artifact, recognises it later and holds the shared flag that records its
 * pickup. createArtifact marks the stack with a custom-data boolean that isArtifact requires, so a
 * plain artifact item without that tag does not count. The flag is static and stays set until
 * reset is called.
 */
package ru.prinotix.manager;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.ItemLore;

import ru.prinotix.item.ModItems;

public class ArtifactManager {

    /**
     * Read by ArtifactEvents so the pickup fires only once, and cleared through
     * EventManager.reset.
     */
    private static boolean pickedUp = false;

    /**
     * Создаёт артефакт
     */
    public static ItemStack createArtifact() {

        ItemStack stack =
                new ItemStack(ModItems.ARTIFACT.get());

        // ===== LORE =====

        stack.set(
                DataComponents.LORE,
                new ItemLore(List.of(
                        Component.literal("Предмет из иного мира.")
                                .withColor(0x555555),

                        Component.literal("Он излучает нулевую энергию.")
                                .withColor(0xAA00AA)
                ))
        );

        // ===== СЕРВЕРНЫЙ ТЕГ =====

        CompoundTag tag = new CompoundTag();
        // isArtifact checks for exactly this key, so the two must stay in sync.
        tag.putBoolean("lft_artifact", true);

        stack.set(
                DataComponents.CUSTOM_DATA,
                CustomData.of(tag)
        );

        return stack;
    }

    /**
     * Проверка — артефакт ли это
     */
    public static boolean isArtifact(ItemStack stack) {

        if (stack.isEmpty())
            return false;

        if (!stack.is(ModItems.ARTIFACT.get()))
            return false;

        CustomData data =
                stack.get(DataComponents.CUSTOM_DATA);

        if (data == null)
            return false;

        // CompoundTag.getBoolean gives false when the key is absent, so custom data without this
        // key is rejected.
        return data.copyTag().getBoolean("lft_artifact");
    }

    /**
     * Был ли артефакт уже поднят
     */
    public static boolean wasPickedUp() {
        return pickedUp;
    }

    public static void markPickedUp() {
        pickedUp = true;
    }

    /**
     * Сброс
     */
    public static void reset() {
        pickedUp = false;
    }
}
