// Stand-in for Minecraft's Component: chat text with a style and appended siblings. Written from the mod's calls, not from the game's sources.
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
    /** The text itself and its siblings', flattened, without formatting. */
    String getString();

    Style getStyle();

    List<Component> getSiblings();

    static MutableComponent literal(String text) {
        return new MutableComponent(text, null, new Object[0]);
    }

    static MutableComponent translatable(String key, Object... args) {
        return new MutableComponent(null, key, args);
    }

    static MutableComponent empty() {
        return literal("");
    }
}
