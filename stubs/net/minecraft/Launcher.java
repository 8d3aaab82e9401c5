// Stand-in for the game and its loader: loads the mod through Fabric or NeoForge, then plays game commands read from standard input.
package net.minecraft;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.arrow.Arrow;
import net.minecraft.world.entity.projectile.throwableitemprojectile.AbstractThrownPotion;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.ValueInput;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Launcher {
    private static final Set<String> CAUSES = Set.of("generic", "fall", "cactus", "drown", "lightning_bolt", "mob_attack", "player_attack");
    public final ServerLevel level = new ServerLevel();
    public final Map<ResourceKey<CreativeModeTab>, List<ItemLike>> tabs = new LinkedHashMap<>();
    public final Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new LinkedHashMap<>();

    public static Launcher load(String loader) throws Exception {
        List.of(EntityTypes.PLAYER, Items.AIR); // the game's own content is registered first
        Launcher game = new Launcher();
        CreativeModeTabs.ALL.forEach(tab -> game.tabs.put(tab, new ArrayList<>()));
        if (loader.equals("fabric")) {
            JsonObject entrypoints = JsonParser.parseString(resource("/fabric.mod.json")).getAsJsonObject().getAsJsonObject("entrypoints");
            // Entrypoints are taken only as plain class names built by a no-argument constructor,
            // unlike Fabric, which also accepts Class::member references.
            for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
            for (JsonElement client : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
            game.tabs.forEach((tab, contents) -> CreativeModeTabEvents.modifyOutputEvent(tab).forEach(listener -> listener.accept(contents::add)));
        } else if (loader.equals("neoforge")) {
            game.loadNeoForge();
        } else {
            throw new IllegalArgumentException("Give fabric or neoforge, not '" + loader + "'");
        }
        EntityRenderers.PROVIDERS.forEach((type, provider) -> game.renderers.put(type, provider.create(new EntityRendererProvider.Context())));
        return game;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void loadNeoForge() throws Exception {
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"(.+?)\"").matcher(resource("/META-INF/neoforge.mods.toml"));
        modId.find();
        IEventBus modBus = BusBuilder.builder().build();
        Path classes = Path.of(Launcher.class.getResource("/META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).sorted().toList()) {
                Class<?> type = Class.forName(classes.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.'), false, Launcher.class.getClassLoader());
                Mod mod = type.getAnnotation(Mod.class);
                // Only mods whose dist includes CLIENT are built, and only through a constructor
                // taking just the event bus, unlike NeoForge, which can also pass the ModContainer
                // and Dist.
                if (mod != null && mod.value().equals(modId.group(1)) && Arrays.asList(mod.dist()).contains(Dist.CLIENT)) type.getConstructor(IEventBus.class).newInstance(modBus);
            }
        }
        for (ResourceKey registry : List.of(Registries.SOUND_EVENT, Registries.ENTITY_TYPE, Registries.ITEM)) modBus.post(new RegisterEvent(registry));
        modBus.post(new EntityAttributeCreationEvent());
        tabs.forEach((tab, contents) -> modBus.post(new BuildCreativeModeTabContentsEvent(tab, contents::add)));
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
    }

    private static String resource(String name) throws IOException { return new String(Launcher.class.getResourceAsStream(name).readAllBytes()); }

    public static void main(String[] args) throws Exception {
        Launcher game = load(args.length > 0 ? args[0] : "");
        for (Registry<?> registry : List.of(BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.ITEM)) {
            registry.keySet().stream().filter(id -> !id.namespace().equals("minecraft")).forEach(id -> System.out.println("registered " + id));
        }
        game.tabs.forEach((tab, contents) -> System.out.println("tab " + tab + ": " + contents));
        game.renderers.forEach((type, renderer) -> System.out.println("renderer " + BuiltInRegistries.ENTITY_TYPE.getKey(type) + ": " + renderer.getTextureLocation()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) if (!line.isBlank()) System.out.println(game.run(line.trim().split("\\s+")));
    }

    public String run(String... words) {
        try {
            switch (words[0]) {
                case "summon" -> known(BuiltInRegistries.ENTITY_TYPE.getValue(Identifier.parse(words[1])), words[1]).spawn(level, pos(words), EntitySpawnReason.COMMAND);
                case "egg" -> known(BuiltInRegistries.ITEM.getValue(Identifier.parse(words[1])), words[1]).useOn(level, pos(words));
                case "damage" -> damage(words);
                case "tick" -> {
                    for (int n = words.length > 1 ? Integer.parseInt(words[1]) : 1; n > 0; n--) level.tick();
                }
                case "list" -> level.getEntities().forEach(entity -> level.events.add(describe(entity)));
                case "save-load" -> {
                    LivingEntity entity = (LivingEntity) entity(words[1]);
                    Map<String, ItemStack> saved = new HashMap<>();
                    // Only equipment is saved, and any third word empties every slot, unlike the
                    // game's save, which writes the whole entity.
                    for (EquipmentSlot slot : EquipmentSlot.values()) saved.put(slot.name(), words.length > 2 ? ItemStack.EMPTY : entity.getItemBySlot(slot));
                    entity.load(new ValueInput(saved));
                    level.events.add("loaded " + describe(entity));
                }
                default -> throw new IllegalArgumentException("no such command");
            }
        } catch (RuntimeException e) {
            level.events.add("cannot " + String.join(" ", words) + ": " + e.getMessage());
        }
        String out = level.events.isEmpty() ? "nothing happened" : String.join("\n", level.events);
        level.events.clear();
        return out;
    }

    private void damage(String[] words) {
        LivingEntity target = (LivingEntity) entity(words[1]);
        Entity attacker = words.length > 4 ? entity(words[4]) : null;
        Identifier cause = Identifier.parse(words[3]);
        Entity projectile = CAUSES.contains(cause.path()) ? null : known(BuiltInRegistries.ENTITY_TYPE.getValue(cause), words[3]).create(level, EntitySpawnReason.COMMAND);
        if (projectile instanceof Arrow arrow) arrow.setOwner(attacker);
        if (!(projectile == null || projectile instanceof Arrow || projectile instanceof AbstractThrownPotion)) throw new IllegalArgumentException(cause + " is no projectile");
        ResourceKey<DamageType> type = projectile == null ? DamageTypes.key(cause.toString()) : projectile instanceof Arrow ? DamageTypes.ARROW : DamageTypes.INDIRECT_MAGIC;
        boolean hurt = target.hurtServer(level, new DamageSource(type, projectile == null ? attacker : projectile, attacker), Float.parseFloat(words[2]));
        level.events.add(target + (hurt ? " hurt, health " + target.getHealth() : " ignored the damage"));
    }

    private static String describe(Entity entity) {
        String text = entity + (entity.getCustomName() == null ? "" : " \"" + entity.getCustomName().getString() + "\"");
        if (entity instanceof LivingEntity living) {
            text += " health " + living.getHealth() + ", holding " + living.getMainHandItem() + " and " + living.getOffhandItem() + ", effects " + living.getActiveEffects();
        }
        return text + ", at " + entity.position();
    }

    private static BlockPos pos(String[] words) {
        return new BlockPos(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
    }

    private static <T> T known(T value, String id) {
        if (value == null) throw new IllegalArgumentException("no such id " + id);
        return value;
    }

    private Entity entity(String number) {
        // Entities are named as # plus their id, e.g. #3, unlike the game's commands, which take
        // selectors, names or UUIDs.
        return level.getEntities().stream().filter(entity -> ("#" + entity.getId()).equals(number)).findFirst().orElseThrow(() -> new IllegalArgumentException("no entity " + number));
    }
}
