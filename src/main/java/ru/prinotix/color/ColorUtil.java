package ru.prinotix.color;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import net.minecraft.ChatFormatting;

public class ColorUtil {

    /**
     * The chat colour of that name, in any case, or null for an unknown name or a format that is
     * no colour (bold, reset, ...).
     */
    public static ChatFormatting fromString(String name) {
        ChatFormatting format = ChatFormatting.getByName(name.toLowerCase(Locale.ROOT));
        return format != null && format.isColor() ? format : null;
    }

    /**
     * Suggests the colour names and "reset" that start with what is typed.
     */
    public static CompletableFuture<Suggestions> suggestColors(SuggestionsBuilder builder) {
        String typed = builder.getRemainingLowerCase();

        for (ChatFormatting format : ChatFormatting.values()) {
            if (format.isColor() && format.getName().startsWith(typed)) {
                builder.suggest(format.getName());
            }
        }

        if ("reset".startsWith(typed)) {
            builder.suggest("reset");
        }

        return builder.buildFuture();
    }
}
