// Stand-in for NeoForge's BlockTagsProvider: collects block tags in addTags and writes each to
// data/<ns>/tags/block/<path>.json. Written from the mod's calls, not from NeoForge's sources.
package net.neoforged.neoforge.common.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.Nullable;

public abstract class BlockTagsProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final String modId;
    private final Map<TagKey<Block>, TagAppender> tags = new LinkedHashMap<>();

    /**
     * The ExistingFileHelper argument is ignored here; NeoForge's provider keeps it to check that
     * the tags referenced from these ones exist in the pack or the game's resources.
     */
    protected BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId,
                                @Nullable ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.lookupProvider = lookupProvider;
        this.modId = modId;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender tag(TagKey<Block> tag) {
        return tags.computeIfAbsent(tag, t -> new TagAppender());
    }

    @Override
    public CompletableFuture<?> run() {
        return lookupProvider.thenAccept(provider -> {
            tags.clear();
            addTags(provider);
            tags.forEach((tag, appender) -> {
                JsonArray values = new JsonArray();
                appender.blocks.forEach(block -> values.add(BuiltInRegistries.BLOCK.getKey(block).toString()));
                JsonObject json = new JsonObject();
                json.add("values", values);
                ResourceLocation id = tag.location();
                DataProvider.saveStable(json, output.getOutputFolder()
                        .resolve("data/" + id.getNamespace() + "/tags/block/" + id.getPath() + ".json"));
            });
        });
    }

    @Override
    public String getName() {
        return "Block tags for " + modId;
    }

    public static class TagAppender {
        private final List<Block> blocks = new ArrayList<>();

        public TagAppender add(Block... blocks) {
            this.blocks.addAll(List.of(blocks));
            return this;
        }
    }
}
