/*
 * Declares the mod's items in one deferred register under the lft namespace: four single-stack
 * special items, a stackable disc template and 24 music discs. Each static field only records a
 * supplier. The item objects are built when the registry event fires on the mod bus that register
 * attaches to, so the fields yield real items only after registration. All discs share one helper
 * that binds each item to the jukebox song with the same id.
 */
package ru.prinotix.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.EitherHolder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.JukeboxPlayable;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.item.Rarity;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import ru.prinotix.LFTMod;
import ru.prinotix.item.custom.BalanceAmuletItem;
import ru.prinotix.item.custom.PrimordialSunFragmentItem;
import ru.prinotix.item.custom.SunFragmentItem;

public class ModItems {

    /**
     * Every item below goes through this register, under the namespace LFTMod.MOD_ID.
     */
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems(LFTMod.MOD_ID);

    /**
     * The four special items below each stack to 1, with EPIC or RARE rarity.
     */
    public static final DeferredItem<ArtifactItem> ARTIFACT =
            ITEMS.register("artifact",
                    () -> new ArtifactItem(new Item.Properties()
                            .stacksTo(1)
                            .rarity(Rarity.EPIC)));

    public static final DeferredItem<SunFragmentItem> SUN_FRAGMENT =
            ITEMS.register("sun_fragment",
                    () -> new SunFragmentItem(new Item.Properties()
                            .stacksTo(1)
                            .rarity(Rarity.RARE)));

    public static final DeferredItem<PrimordialSunFragmentItem> PRIMORDIAL_SUN_FRAGMENT =
            ITEMS.register("primordial_sun_fragment",
                    () -> new PrimordialSunFragmentItem(new Item.Properties()
                            .stacksTo(1)
                            .rarity(Rarity.RARE)));

    public static final DeferredItem<BalanceAmuletItem> BALANCE_AMULET =
            ITEMS.register("balance_amulet",
                    () -> new BalanceAmuletItem(new Item.Properties()
                            .stacksTo(1)
                            .rarity(Rarity.EPIC)));

    /**
     * A plain item with no jukebox component, stacking to 64 unlike the discs.
     */
    public static final DeferredItem<Item> MUSIC_DISC_TEMPLATE =
            ITEMS.register("music_disc_template",
                    () -> new Item(new Item.Properties().stacksTo(64)));

    /**
     * Each call registers item lft:<name> and binds it to song lft:<name>; for "carica", both ids
     * are lft:carica.
     */
    public static final DeferredItem<Item> OVERCOMPENSATE = musicDisc("overcompensate");
    public static final DeferredItem<Item> TACO_BELL_SAGA = musicDisc("tacobellsaga");
    public static final DeferredItem<Item> UKRAINE_GRAD = musicDisc("ukrainegrad");
    public static final DeferredItem<Item> CARICA = musicDisc("carica");
    public static final DeferredItem<Item> LEBEDI = musicDisc("lebedi");
    public static final DeferredItem<Item> HELLO = musicDisc("hello");
    public static final DeferredItem<Item> BLISSBLISS = musicDisc("blissbliss");
    public static final DeferredItem<Item> HANDPRINT = musicDisc("handprint");
    public static final DeferredItem<Item> SIXSEVEN = musicDisc("sixseven");
    public static final DeferredItem<Item> NOFANAT = musicDisc("nofanat");
    public static final DeferredItem<Item> VITALYA = musicDisc("vitalya");
    public static final DeferredItem<Item> BIGHOLE = musicDisc("bighole");
    public static final DeferredItem<Item> DESERT = musicDisc("desert");
    public static final DeferredItem<Item> FATHER = musicDisc("father");
    public static final DeferredItem<Item> SOS1 = musicDisc("sos1");
    public static final DeferredItem<Item> WAF = musicDisc("waf");
    public static final DeferredItem<Item> TOLYA = musicDisc("tolya");
    public static final DeferredItem<Item> FULL = musicDisc("full");
    public static final DeferredItem<Item> MEDUZA = musicDisc("meduza");
    public static final DeferredItem<Item> AMERIKASOSAT = musicDisc("amerikasosat");
    public static final DeferredItem<Item> GOLIIMUZIK = musicDisc("goliimuzik");
    public static final DeferredItem<Item> LYALYALYA = musicDisc("lyalyalya");
    public static final DeferredItem<Item> GAVGAV = musicDisc("gavgav");
    public static final DeferredItem<Item> SILYET = musicDisc("silyet");



    /**
     * Builds a single-stack item whose JUKEBOX_PLAYABLE component lets a jukebox play it.
     */
    private static DeferredItem<Item> musicDisc(String name) {

        // The key only names an entry in the data-driven jukebox song registry; the song is not
        // created here, so a song with the same name must exist.
        ResourceKey<JukeboxSong> key = ResourceKey.create(
                Registries.JUKEBOX_SONG,
                ResourceLocation.fromNamespaceAndPath(LFTMod.MOD_ID, name)
        );

        // EitherHolder wraps the key so the song is resolved from the registry later; true shows
        // the song in the item's tooltip.
        return ITEMS.register(
                name,
                () -> new Item(new Item.Properties()
                        .stacksTo(1)

                        .component(
                                DataComponents.JUKEBOX_PLAYABLE,
                                new JukeboxPlayable(
                                        new EitherHolder<>(key),
                                        true
                                )
                        )
                )
        );
    }

    /**
     * Called once from the mod constructor with the mod bus; without this call none of the
     * suppliers above run and no item is registered.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
