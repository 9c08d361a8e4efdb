// Stand-in for Minecraft's CompoundTag: named values, kept as JSON so saved data can be plain text.
// Written from the mod's calls, not from the game's sources.
package net.minecraft.nbt;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class CompoundTag {
    private final JsonObject values;

    public CompoundTag() {
        this(new JsonObject());
    }

    private CompoundTag(JsonObject values) {
        this.values = values;
    }

    public static CompoundTag fromJson(JsonObject json) {
        return new CompoundTag(json.deepCopy());
    }

    public JsonObject toJson() {
        return values.deepCopy();
    }

    public void putBoolean(String key, boolean value) {
        values.addProperty(key, value);
    }

    public void putInt(String key, int value) {
        values.addProperty(key, value);
    }

    /** False when the key is absent or holds no boolean or number. */
    public boolean getBoolean(String key) {
        JsonElement e = values.get(key);
        if (!(e instanceof JsonPrimitive p)) return false;
        return p.isBoolean() ? p.getAsBoolean() : p.isNumber() && p.getAsInt() != 0;
    }

    /** 0 when the key is absent or holds no number. */
    public int getInt(String key) {
        return values.get(key) instanceof JsonPrimitive p && p.isNumber() ? p.getAsInt() : 0;
    }

    public CompoundTag getCompound(String key) {
        return values.get(key) instanceof JsonObject o ? new CompoundTag(o.deepCopy()) : new CompoundTag();
    }

    public CompoundTag copy() {
        return new CompoundTag(values.deepCopy());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag t && t.values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
