// Stand-in for Minecraft's MutableComponent: literal or translated text that can be styled and appended to.
// Written from the mod's calls, not from the game's sources.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

import org.jetbrains.annotations.Nullable;

public class MutableComponent implements Component {
    @Nullable
    private final String text;
    @Nullable
    private final String key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.EMPTY;

    MutableComponent(@Nullable String text, @Nullable String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    public MutableComponent withStyle(ChatFormatting... formats) {
        for (ChatFormatting format : formats) style = style.applyFormat(format);
        return this;
    }

    public MutableComponent withColor(int rgb) {
        style = style.withColor(rgb);
        return this;
    }

    public MutableComponent append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent append(String sibling) {
        return append(Component.literal(sibling));
    }

    /** The own text: the literal, or the translation with its arguments filled in. */
    public String contents() {
        if (text != null) return text;
        Object[] filled = new Object[args.length];
        // Component arguments are flattened to plain strings here, so their own styles are lost;
        // Minecraft keeps them as styled parts of the translation.
        for (int i = 0; i < args.length; i++) filled[i] = args[i] instanceof Component c ? c.getString() : args[i];
        String pattern = Language.getInstance().getOrDefault(key);
        try {
            // String.format accepts conversions beyond %s and %n$s, which Minecraft's own
            // translation parser rejects as unsupported.
            return String.format(pattern, filled);
        } catch (java.util.IllegalFormatException e) {
            return pattern;
        }
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(contents());
        siblings.forEach(s -> out.append(s.getString()));
        return out.toString();
    }

    @Override
    public Style getStyle() {
        return style;
    }

    @Override
    public List<Component> getSiblings() {
        return siblings;
    }

    @Override
    public String toString() {
        return getString();
    }

    /** The text as a player sees it, written with § codes where the effective style changes; siblings inherit. */
    public static String legacy(Component component) {
        StringBuilder out = new StringBuilder();
        legacy(component, Style.EMPTY, out, new String[] {Style.EMPTY.legacyCode()});
        return out.toString();
    }

    private static void legacy(Component c, Style parent, StringBuilder out, String[] current) {
        Style style = c.getStyle().inherit(parent);
        String own = c instanceof MutableComponent m ? m.contents() : c.getString();
        if (!own.isEmpty()) {
            String code = style.legacyCode();
            if (!code.equals(current[0])) {
                out.append(code);
                current[0] = code;
            }
            out.append(own);
        }
        for (Component sibling : c.getSiblings()) legacy(sibling, style, out, current);
    }
}
