// Stand-in for Minecraft's DamageType: a data-driven damage type, read from and written to its JSON file.
// Written from the mod's calls, not from the game's sources.
package net.minecraft.world.damagesource;

import java.util.Locale;

import com.google.gson.JsonObject;

public record DamageType(String msgId, DamageScaling scaling, float exhaustion, DamageEffects effects,
                         DeathMessageType deathMessageType) {

    public static DamageType fromJson(JsonObject json) {
        return new DamageType(json.get("message_id").getAsString(),
                DamageScaling.valueOf(json.get("scaling").getAsString().toUpperCase(Locale.ROOT)),
                json.get("exhaustion").getAsFloat(),
                json.has("effects") ? DamageEffects.valueOf(json.get("effects").getAsString().toUpperCase(Locale.ROOT)) : DamageEffects.HURT,
                json.has("death_message_type")
                        ? DeathMessageType.valueOf(json.get("death_message_type").getAsString().toUpperCase(Locale.ROOT))
                        : DeathMessageType.DEFAULT);
    }

    /** The file's fields; the defaults (hurt effects, default death message) are left out. */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (deathMessageType != DeathMessageType.DEFAULT) json.addProperty("death_message_type", deathMessageType.name().toLowerCase(Locale.ROOT));
        if (effects != DamageEffects.HURT) json.addProperty("effects", effects.name().toLowerCase(Locale.ROOT));
        json.addProperty("exhaustion", exhaustion);
        json.addProperty("message_id", msgId);
        json.addProperty("scaling", scaling.name().toLowerCase(Locale.ROOT));
        return json;
    }
}
