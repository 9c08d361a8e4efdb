// Stand-in for Minecraft's DedicatedServer: the server with its console. Each console line is a command, or one
// of the lines that play what players do in the world (join, chat, use, toss, craft, ...), each doing what the
// game does there and no more. Written from the mod's calls, not from the game's sources.
package net.minecraft.server.dedicated;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.brigadier.suggestion.Suggestion;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.FireChargeItem;
import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.JukeboxPlayable;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.ServerChatEvent;
import net.neoforged.neoforge.event.entity.item.ItemTossEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.UseItemOnBlockEvent;

public class DedicatedServer extends MinecraftServer {
    public DedicatedServer(Path worldFolder, Consumer<String> out) {
        super(worldFolder, out);
    }

    /** Handles one console line; false for "stop". */
    public boolean handleConsoleInput(String line) {
        String[] w = line.trim().split("\\s+");
        try {
            // In the game every console line runs as a command, with or without a leading slash.
            // Here only lines that start with "/" do; the others act out player actions or stop
            // the server.
            if (line.startsWith("/")) {
                getCommands().performPrefixedCommand(createCommandSourceStack(), line.substring(1));
                return true;
            }
            switch (w[0]) {
                case "" -> { }
                case "stop" -> {
                    return false;
                }
                case "join" -> join(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 0);
                case "chat" -> chat(player(w[1]), rest(line, 2));
                case "complete" -> complete(player(w[1]), rest(line, 2));
                case "tick" -> {
                    for (int n = w.length > 1 ? Integer.parseInt(w[1]) : 1; n > 0; n--) tickServer();
                }
                case "tp" -> player(w[1]).teleportTo(w.length > 5 && w[5].equals("the_nether") ? nether() : overworld(),
                        Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
                case "give" -> give(player(w[1]), item(w[2]), w.length > 3 ? Integer.parseInt(w[3]) : 1);
                case "setblock" -> overworld().setBlock(pos(w, 1), block(w[4]).defaultBlockState(), 3);
                case "use" -> use(player(w[1]), pos(w, 2), Direction.valueOf(w[5].toUpperCase(Locale.ROOT)));
                case "toss" -> toss(player(w[1]), w.length > 2 ? Integer.parseInt(w[2]) : player(w[1]).getInventory().selected);
                case "craft" -> craft(player(w[1]), ResourceLocation.parse(w[2]));
                case "hit" -> hit(player(w[1]), player(w[2]));
                case "inv" -> inv(player(w[1]));
                case "tabs" -> tabs();
                default -> out("[Server] Unknown console line: " + line);
            }
        } catch (RuntimeException e) {
            out("[Server] Cannot do \"" + line + "\": " + e.getMessage());
        }
        return true;
    }

    /** The line after its first words, trailing spaces kept (they matter to completion). */
    private static String rest(String line, int words) {
        String[] parts = line.stripLeading().split("\\s+", words + 1);
        return parts.length > words ? parts[words] : "";
    }

    private ServerPlayer player(String name) {
        ServerPlayer player = getPlayerList().getPlayerByName(name);
        if (player == null) throw new IllegalArgumentException("no player " + name + " online");
        return player;
    }

    private static BlockPos pos(String[] w, int from) {
        return new BlockPos(Integer.parseInt(w[from]), Integer.parseInt(w[from + 1]), Integer.parseInt(w[from + 2]));
    }

    private static Item item(String id) {
        Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
        if (item == null) throw new IllegalArgumentException("unknown item " + id);
        return item;
    }

    private static Block block(String id) {
        Block block = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(id));
        if (block == null) throw new IllegalArgumentException("unknown block " + id);
        return block;
    }

    private void join(String name, int permissionLevel) {
        getPlayerList().placeNewPlayer(new ServerPlayer(this, overworld(), name, permissionLevel));
        out("[Server] " + name + " joined the game");
    }

    /** A leading "/" runs the player's command; other text is chat, broadcast as "<name> text" unless cancelled. */
    private void chat(ServerPlayer player, String text) {
        if (text.startsWith("/")) {
            getCommands().performPrefixedCommand(player.createCommandSourceStack(), text.substring(1));
            return;
        }
        // This is broadcast as a plain system message with a literal "<name> text". The game
        // instead sends a signed chat message that its chat type formats.
        Component message = Component.literal("<" + player.getScoreboardName() + "> " + text);
        ServerChatEvent event = NeoForge.EVENT_BUS.post(new ServerChatEvent(player, text, message));
        if (!event.isCanceled()) getPlayerList().broadcastSystemMessage(event.getMessage(), false);
    }

    private void complete(ServerPlayer player, String text) {
        String command = text.startsWith("/") ? text.substring(1) : text;
        List<Suggestion> list = getCommands().getDispatcher()
                .getCompletionSuggestions(getCommands().getDispatcher().parse(command, player.createCommandSourceStack())).join().getList();
        out("[" + player.getScoreboardName() + " complete] " + list.stream().map(Suggestion::getText).collect(Collectors.joining(" ")));
    }

    private void give(ServerPlayer player, Item item, int count) {
        List<ItemStack> slots = player.getInventory().items;
        // The game merges into matching stacks first. Here the whole stack goes into the first
        // empty slot, with no cap on its count.
        int free = slots.indexOf(ItemStack.EMPTY);
        if (free < 0) throw new IllegalStateException("inventory full");
        slots.set(free, new ItemStack(item, count));
        out("[Server] Gave " + count + " " + item + " to " + player.getScoreboardName());
    }

    /** UseItemOnBlockEvent, then unless cancelled: fire beside the face, or a disc into a jukebox. */
    private void use(ServerPlayer player, BlockPos pos, Direction face) {
        ServerLevel level = player.serverLevel();
        ItemStack stack = player.getMainHandItem();
        UseItemOnBlockEvent event = NeoForge.EVENT_BUS.post(new UseItemOnBlockEvent(level, player, stack, pos, face));
        if (event.isCanceled()) {
            level.print(player.getScoreboardName() + " use", event.getCancellationResult().name());
            return;
        }
        JukeboxPlayable playable = stack.get(DataComponents.JUKEBOX_PLAYABLE);
        // Unlike the game, flint and steel takes no durability damage here and plays no sound;
        // only the fire charge is used up.
        if (stack.getItem() instanceof FlintAndSteelItem || stack.getItem() instanceof FireChargeItem) {
            BlockPos firePos = pos.relative(face);
            if (!level.getBlockState(firePos).isAir()) return;
            level.setBlock(firePos, Blocks.FIRE.defaultBlockState(), 11);
            if (stack.getItem() instanceof FireChargeItem) stack.shrink(1);
        } else if (playable != null && level.getBlockState(pos).is(Blocks.JUKEBOX)) {
            playable.song().unwrap(registryAccess()).ifPresent(song -> {
                JukeboxSong value = song.value();
                level.print(level.getName() + " jukebox", pos + " plays " + playable.song().location()
                        + " (sound " + value.soundEvent().value().getLocation() + ", " + value.description().getString() + ")");
                // The disc leaves the player's hand but is not stored in the jukebox, and the song
                // is only printed rather than played.
                player.getInventory().setItem(player.getInventory().selected, ItemStack.EMPTY);
            });
        }
    }

    /** The stack leaves the slot first; ItemTossEvent decides whether it lands in the world. */
    private void toss(ServerPlayer player, int slot) {
        ItemStack stack = player.getInventory().removeItem(slot, player.getInventory().getItem(slot).getCount());
        if (stack.isEmpty()) return;
        ItemEntity entity = new ItemEntity(player.level(), player.position().x, player.position().y + 1.5, player.position().z, stack);
        entity.setPickUpDelay(40);
        if (!NeoForge.EVENT_BUS.post(new ItemTossEvent(entity, player)).isCanceled()) player.level().addFreshEntity(entity);
    }

    /** Crafts by data/<ns>/recipe/<path>.json (shapeless), with the ingredients from the inventory. */
    private void craft(ServerPlayer player, ResourceLocation id) {
        JsonObject recipe = ResourceManager.readJson("data/" + id.getNamespace() + "/recipe/" + id.getPath() + ".json");
        if (recipe == null) throw new IllegalArgumentException("no recipe " + id);
        if (!recipe.get("type").getAsString().equals("minecraft:crafting_shapeless")) throw new IllegalArgumentException("not shapeless: " + id);
        Map<Item, Integer> needed = new HashMap<>();
        for (JsonElement ingredient : recipe.getAsJsonArray("ingredients")) {
            needed.merge(item(ingredient.getAsJsonObject().get("item").getAsString()), 1, Integer::sum);
        }
        List<ItemStack> items = player.getInventory().items;
        for (Map.Entry<Item, Integer> need : needed.entrySet()) {
            int have = items.stream().filter(s -> s.is(need.getKey())).mapToInt(ItemStack::getCount).sum();
            if (have < need.getValue()) {
                out("[" + player.getScoreboardName() + " craft] missing " + need.getKey() + " for " + id);
                return;
            }
        }
        needed.forEach((item, count) -> {
            for (int i = 0; i < items.size() && count > 0; i++) {
                if (items.get(i).is(item)) count -= player.getInventory().removeItem(i, count).getCount();
            }
        });
        JsonObject result = recipe.getAsJsonObject("result");
        ItemStack crafted = new ItemStack(item(result.get("id").getAsString()), result.has("count") ? result.get("count").getAsInt() : 1);
        out("[" + player.getScoreboardName() + " craft] " + crafted.getItem() + " " + crafted.getCount());
        NeoForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, crafted));
        player.getInventory().add(crafted.copy());
    }

    private void hit(ServerPlayer attacker, ServerPlayer target) {
        ItemStack stack = attacker.getMainHandItem();
        out("[" + attacker.getScoreboardName() + " hit] " + target.getScoreboardName() + " with " + (stack.isEmpty() ? "hand" : stack.getItem()));
        // Only the item's hurtEnemy runs here, so the target takes no damage or knockback, unlike
        // a real attack.
        if (!stack.isEmpty()) stack.getItem().hurtEnemy(stack, target, attacker);
    }

    private void inv(ServerPlayer player) {
        List<ItemStack> items = player.getInventory().items;
        for (int slot = 0; slot < items.size(); slot++) {
            ItemStack stack = items.get(slot);
            if (stack.isEmpty()) continue;
            StringJoiner tooltip = new StringJoiner(" | ");
            stack.getTooltipLines(Item.TooltipContext.EMPTY, TooltipFlag.NORMAL).forEach(c -> tooltip.add(MutableComponent.legacy(c)));
            StringJoiner data = new StringJoiner(", ");
            stack.addedComponents().forEach((type, value) -> data.add(type.id() + "=" + value));
            out("[" + player.getScoreboardName() + " inv] " + slot + ": " + stack.getItem() + " x" + stack.getCount()
                    + (stack.hasFoil() ? " glint" : "") + " \"" + stack.getHoverName().getString() + "\""
                    + (data.length() > 0 ? " {" + data + "}" : "") + (tooltip.length() > 0 ? " tooltip: " + tooltip : ""));
        }
    }

    private void tabs() {
        for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
            List<String> items = new ArrayList<>();
            tab.getDisplayItems().forEach(s -> items.add(s.getItem().toString()));
            out("[tab] " + id + " \"" + tab.getDisplayName().getString() + "\" icon " + tab.getIconItem().getItem() + ": " + String.join(", ", items));
        }
    }
}
