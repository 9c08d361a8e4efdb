// Stand-in for Minecraft's Style: a colour (a chat colour or an RGB value) and text formats. Written from the mod's calls, not from the game's sources.
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.ChatFormatting;

import org.jetbrains.annotations.Nullable;

public record Style(@Nullable ChatFormatting color, @Nullable Integer rgb, Set<ChatFormatting> formats) {
    public static final Style EMPTY = new Style(null, null, Set.of());

    public Style applyFormat(ChatFormatting format) {
        if (format == ChatFormatting.RESET) return EMPTY;
        if (format.isColor()) return new Style(format, null, formats);
        Set<ChatFormatting> more = formats.isEmpty() ? EnumSet.noneOf(ChatFormatting.class) : EnumSet.copyOf(formats);
        more.add(format);
        return new Style(color, rgb, more);
    }

    public Style withColor(int rgb) {
        return new Style(null, rgb, formats);
    }

    /** This style with what it leaves unset taken from the parent's. */
    public Style inherit(Style parent) {
        Set<ChatFormatting> all = EnumSet.noneOf(ChatFormatting.class);
        all.addAll(parent.formats);
        all.addAll(formats);
        boolean own = color != null || rgb != null;
        return new Style(own ? color : parent.color, own ? rgb : parent.rgb, all);
    }

    /** The legacy code for this style, as the game's § notation writes it; an RGB colour as §#rrggbb. */
    public String legacyCode() {
        StringBuilder code = new StringBuilder();
        if (color != null) code.append(color);
        else if (rgb != null) code.append(String.format("\u00a7#%06x", rgb));
        else code.append(ChatFormatting.RESET);
        formats.forEach(code::append);
        return code.toString();
    }
}
