// Stand-in for Minecraft's JukeboxSong: a data-driven song, read from data/<ns>/jukebox_song/<name>.json with its
// sound event given inline. Written from the mod's calls, not from the game's sources.
package net.minecraft.world.item;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public record JukeboxSong(Holder<SoundEvent> soundEvent, Component description, float lengthInSeconds, int comparatorOutput) {
    public static JukeboxSong fromJson(JsonObject json) {
        JsonElement sound = json.get("sound_event");
        String soundId = sound.isJsonObject() ? sound.getAsJsonObject().get("sound_id").getAsString() : sound.getAsString();
        JsonObject description = json.getAsJsonObject("description");
        return new JukeboxSong(Holder.direct(SoundEvent.createVariableRangeEvent(ResourceLocation.parse(soundId))),
                description.has("translate") ? Component.translatable(description.get("translate").getAsString())
                        : Component.literal(description.get("text").getAsString()),
                json.get("length_in_seconds").getAsFloat(), json.get("comparator_output").getAsInt());
    }
}
