/*
 * Declares every sound, entity type and spawn egg of the mod through a Registrar and keeps the
 * returned suppliers in static fields that the entity classes and creative tab code read later.
 * register must run first: it fills all these fields, entity constructors fetch their sounds from
 * them, and addToCreativeTabs passes the egg suppliers on. Each helper hands the registrar a
 * factory that receives the registry key and builds the object from it, so each object is built
 * whenever the registrar invokes that factory.
 */
package com.altetro.dreamteam;

import com.altetro.dreamteam.entity.BadBoyHalo;
import com.altetro.dreamteam.entity.BadBoyHaloArrow;
import com.altetro.dreamteam.entity.Dream;
import com.altetro.dreamteam.entity.GeorgeNotFound;
import com.altetro.dreamteam.entity.Sapnap;
import com.altetro.dreamteam.entity.TommyInnit;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.ItemLike;

public class DreamTeam {

    public static final float WIDTH = 0.6f;
    public static final float HEIGHT = 1.8f;
    public static final float ARROW_SIZE = 0.5f;
    public static final int TRACKING_RANGE = 64;
    /**
     * Null until register runs; DreamMob calls get() on these when it plays voice lines and death
     * sounds.
     */
    public static Supplier<SoundEvent> DREAM_DIE, DREAM_SPIDER, DREAM_HURT, BBH, GEORGE_HURT, GEORGE_DIE, SAPNAP_HURT, SAPNAP_SING, TOMMY;
    public static Supplier<EntityType<Dream>> DREAM;
    public static Supplier<EntityType<BadBoyHalo>> BAD_BOY_HALO;
    public static Supplier<EntityType<BadBoyHaloArrow>> BAD_BOY_HALO_ARROW;
    public static Supplier<EntityType<GeorgeNotFound>> GEORGE_NOT_FOUND;
    public static Supplier<EntityType<Sapnap>> SAPNAP;
    public static Supplier<EntityType<TommyInnit>> TOMMY_INNIT;
    public static Supplier<Item> DREAM_SPAWN_EGG, BAD_BOY_HALO_SPAWN_EGG, GEORGE_NOT_FOUND_SPAWN_EGG, SAPNAP_SPAWN_EGG, TOMMY_INNIT_SPAWN_EGG;

    public static void register(Registrar registrar) {
        DREAM_DIE = sound(registrar, "dreamdie");
        DREAM_SPIDER = sound(registrar, "dreamspider");
        DREAM_HURT = sound(registrar, "dreamhurt");
        BBH = sound(registrar, "bbh");
        GEORGE_HURT = sound(registrar, "goergoehurt");
        GEORGE_DIE = sound(registrar, "georgedie");
        SAPNAP_HURT = sound(registrar, "sapnaphurt");
        SAPNAP_SING = sound(registrar, "sapnapsing");
        TOMMY = sound(registrar, "tommy");

        // The mob types share the 0.6 by 1.8 box and only this one is built fire immune, while the
        // arrow type below is MISC with a 0.5 cube.
        DREAM = entity(registrar, "dream", EntityType.Builder.of(Dream::new, MobCategory.MONSTER).sized(WIDTH, HEIGHT).fireImmune());
        BAD_BOY_HALO = entity(registrar, "bad_boy_halo", EntityType.Builder.of(BadBoyHalo::new, MobCategory.MONSTER).sized(WIDTH, HEIGHT));
        BAD_BOY_HALO_ARROW = entity(registrar, "entitybulletbad_boy_halo", EntityType.Builder.of(BadBoyHaloArrow::new, MobCategory.MISC).sized(ARROW_SIZE, ARROW_SIZE));
        GEORGE_NOT_FOUND = entity(registrar, "george_not_found", EntityType.Builder.of(GeorgeNotFound::new, MobCategory.MONSTER).sized(WIDTH, HEIGHT));
        SAPNAP = entity(registrar, "sapnap", EntityType.Builder.of(Sapnap::new, MobCategory.MONSTER).sized(WIDTH, HEIGHT));
        TOMMY_INNIT = entity(registrar, "tommy_innit", EntityType.Builder.of(TommyInnit::new, MobCategory.MONSTER).sized(WIDTH, HEIGHT));

        // Eggs come after the entity types because each egg factory calls get() on its type
        // supplier when the registrar runs it.
        DREAM_SPAWN_EGG = egg(registrar, "dream_spawn_egg", DREAM, -13369600);
        BAD_BOY_HALO_SPAWN_EGG = egg(registrar, "bad_boy_halo_spawn_egg", BAD_BOY_HALO, -10092493);
        GEORGE_NOT_FOUND_SPAWN_EGG = egg(registrar, "george_not_found_spawn_egg", GEORGE_NOT_FOUND, -6710785);
        SAPNAP_SPAWN_EGG = egg(registrar, "sapnap_spawn_egg", SAPNAP, -16777216);
        TOMMY_INNIT_SPAWN_EGG = egg(registrar, "tommy_innit_spawn_egg", TOMMY_INNIT, -16777216);
    }

    /**
     * Must follow register, since List.of throws NullPointerException for a null element. Eggs are
     * offered to the spawn egg tab in the listed order.
     */
    public static void addToCreativeTabs(BiConsumer<ResourceKey<CreativeModeTab>, Supplier<? extends ItemLike>> tabs) {
        for (Supplier<Item> egg : List.of(DREAM_SPAWN_EGG, BAD_BOY_HALO_SPAWN_EGG, GEORGE_NOT_FOUND_SPAWN_EGG, SAPNAP_SPAWN_EGG, TOMMY_INNIT_SPAWN_EGG)) {
            tabs.accept(CreativeModeTabs.SPAWN_EGGS, egg);
        }
    }

    private static Supplier<SoundEvent> sound(Registrar registrar, String name) {
        // The sound's own id is built by DreamTeamMod.id from the same name, so "dreamdie" becomes
        // dreamteam:dreamdie.
        return registrar.register(Registries.SOUND_EVENT, name, key -> SoundEvent.createVariableRangeEvent(DreamTeamMod.id(name)));
    }

    private static <T extends Entity> Supplier<EntityType<T>> entity(Registrar registrar, String name, EntityType.Builder<T> builder) {
        // Every entity type gets the same client tracking range and an update interval of 3 ticks,
        // and build receives the key the registrar created for the path.
        return registrar.register(Registries.ENTITY_TYPE, name, key -> builder.clientTrackingRange(TRACKING_RANGE).updateInterval(3).build(key));
    }

    private static Supplier<Item> egg(Registrar registrar, String name, Supplier<? extends EntityType<? extends Mob>> type, int color) {
        // type.get() runs inside the factory, so the entity type must already resolve when the
        // registrar builds the item.
        return registrar.register(Registries.ITEM, name, key -> new SpawnEggItem(properties(key).spawnEgg(type.get())));
    }

    private static Item.Properties properties(ResourceKey<Item> key) {
        return new Item.Properties().setId(key);
    }

}
