/*
 * Base for the per-loader load checks: the constructor loads the mod through the named loader, and
 * the PER_CLASS lifecycle keeps that one Launcher for every test of a subclass. The tests read
 * dreamteam ids from the registries, the tab contents and renderers the Launcher gathered, and the
 * files under /assets/dreamteam, to check that every sound, texture, item model and language key
 * the code names is shipped.
 */
package com.altetro.dreamteam.platform;

import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import java.io.IOException;
import java.util.List;
import net.minecraft.Launcher;
import net.minecraft.core.*;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.item.CreativeModeTabs;
import org.junit.jupiter.api.*;

/** Loads the mod the way one loader does, in a JVM of its own. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
abstract class LoadTest {
    final Launcher game;

    LoadTest(String loader) throws Exception {
        game = Launcher.load(loader);
    }

    static List<String> ids(Registry<?> registry) {
        // Keeps registry order and drops the namespace, so the tests compare paths in registration
        // order.
        return registry.keySet().stream().filter(id -> id.namespace().equals("dreamteam")).map(Identifier::path).toList();
    }

    @Test
    void registersContentAndAttributesAndPutsTheEggsInTheSpawnEggsTabOnly() {
        // Compared as one string, so the order and exact spelling of each id both count.
        assertEquals("[dreamdie, dreamspider, dreamhurt, bbh, goergoehurt, georgedie, sapnaphurt, sapnapsing, tommy]", ids(SOUND_EVENT).toString());
        assertEquals("[dream, bad_boy_halo, entitybulletbad_boy_halo, george_not_found, sapnap, tommy_innit]", ids(ENTITY_TYPE).toString());
        List<String> eggs = List.of("dream_spawn_egg", "bad_boy_halo_spawn_egg", "george_not_found_spawn_egg", "sapnap_spawn_egg", "tommy_innit_spawn_egg");
        assertEquals(eggs, game.tabs.get(CreativeModeTabs.SPAWN_EGGS).stream().map(egg -> ITEM.getKey(egg.asItem()).path()).toList());
        // Of the other tabs, only combat is checked to hold none of the eggs.
        assertTrue(game.tabs.get(CreativeModeTabs.COMBAT).isEmpty());
        // Each egg name without _spawn_egg must name a registered entity type; an unknown one
        // gives null here and the spawn call throws.
        eggs.forEach(egg -> ENTITY_TYPE.getValue(Identifier.parse("dreamteam:" + egg.replace("_spawn_egg", ""))).spawn(new ServerLevel(), new BlockPos(0, 0, 0), EntitySpawnReason.COMMAND));
    }

    @Test
    void createsEveryRendererWithItsTextureFromTheSharedLayer() {
        // The dreamteam prefix and .png are cut off, so the arrow renderer's texture keeps its
        // full minecraft id.
        assertEquals(List.of("dream drem", "bad_boy_halo badboyhalo", "george_not_found geor88820", "sapnap sapnapewe", "tommy_innit tommy21",
                "entitybulletbad_boy_halo minecraft:textures/entity/projectiles/arrow"), game.renderers.keySet().stream().map(type -> ENTITY_TYPE.getKey(type).path()
                + " " + game.renderers.get(type).getTextureLocation().toString().replace("dreamteam:textures/entity/", "").replace(".png", "")).toList());
    }

    @Test
    void shipsEverySoundTextureAndEggModelTheCodeNames() throws IOException {
        JsonObject sounds = JsonParser.parseString(text("sounds.json")).getAsJsonObject();
        // For each sound event, each file id in sounds.json must exist as sounds/<path>.ogg; an
        // event missing from the JSON gives null and fails.
        ids(SOUND_EVENT).forEach(event -> sounds.getAsJsonObject(event).getAsJsonArray("sounds").forEach(file -> ships("sounds/" + Identifier.parse(file.getAsString()).path() + ".ogg")));
        // Textures outside the dreamteam namespace are skipped, as they are not shipped with the
        // mod.
        game.renderers.values().stream().map(renderer -> renderer.getTextureLocation()).filter(id -> id.namespace().equals("dreamteam")).forEach(id -> ships(id.path()));
        for (String egg : ids(ITEM)) {
            List.of("items/" + egg + ".json", "models/item/" + egg + ".json").forEach(LoadTest::ships);
            // Searches the raw text of en_us.json for the quoted key rather than parsing it.
            assertTrue(text("lang/en_us.json").contains("\"item.dreamteam." + egg + "\""), egg);
        }
    }

    static void ships(String path) {
        // Null from getResource means the file is not on the test classpath.
        assertNotNull(LoadTest.class.getResource("/assets/dreamteam/" + path), path);
    }

    static String text(String path) throws IOException {
        // A missing file gives a null stream, so reading it fails.
        return new String(LoadTest.class.getResourceAsStream("/assets/dreamteam/" + path).readAllBytes());
    }
}
