// Stand-in for the game and its loader: loads the mod through Fabric or NeoForge, then plays game commands read from standard input.
package net.minecraft;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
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

    /** Loads the mod the way the named loader does, then builds the creative tabs and every registered renderer. */
    public static Launcher load(String loader) throws Exception {
        List.of(EntityTypes.PLAYER, Items.AIR); // the game's own content is registered first
        Launcher game = new Launcher();
        CreativeModeTabs.ALL.forEach(tab -> game.tabs.put(tab, new ArrayList<>()));
        switch (loader) {
            case "fabric" -> game.loadFabric();
            case "neoforge" -> game.loadNeoForge();
            default -> throw new IllegalArgumentException("Give fabric or neoforge, not '" + loader + "'");
        }
        EntityRenderers.PROVIDERS.forEach((type, provider) -> game.renderers.put(type, provider.create(new EntityRendererProvider.Context())));
        return game;
    }

    private void loadFabric() throws Exception {
        JsonObject entrypoints = JsonParser.parseString(resource("/fabric.mod.json")).getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
        for (JsonElement client : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
        tabs.forEach((tab, contents) -> CreativeModeTabEvents.modifyOutputEvent(tab).listeners.forEach(listener -> listener.accept(contents::add)));
    }

    /** Constructs the classes marked @Mod with the id in neoforge.mods.toml, then posts the loader's events in order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void loadNeoForge() throws Exception {
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"(.+?)\"").matcher(resource("/META-INF/neoforge.mods.toml"));
        modId.find();
        IEventBus modBus = BusBuilder.builder().build();
        Path classes = Path.of(Launcher.class.getResource("/META-INF").toURI()).getParent();
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).sorted().toList()) {
                String name = classes.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.');
                Mod mod = Class.forName(name, false, Launcher.class.getClassLoader()).getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId.group(1)) && Arrays.asList(mod.dist()).contains(Dist.CLIENT)) {
                    Class.forName(name).getConstructor(IEventBus.class).newInstance(modBus);
                }
            }
        }
        for (ResourceKey registry : List.of(Registries.SOUND_EVENT, Registries.ENTITY_TYPE, Registries.ITEM)) modBus.post(new RegisterEvent(registry));
        modBus.post(new EntityAttributeCreationEvent());
        tabs.forEach((tab, contents) -> modBus.post(new BuildCreativeModeTabContentsEvent(tab, contents::add)));
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = Objects.requireNonNull(Launcher.class.getResourceAsStream(name), name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static void main(String[] args) throws Exception {
        Launcher game = load(args.length > 0 ? args[0] : "");
        for (Registry<?> registry : List.of(BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.ITEM)) {
            registry.keySet().stream().filter(id -> !id.namespace().equals("minecraft")).forEach(id -> System.out.println("registered " + registry.key() + " " + id));
        }
        game.tabs.forEach((tab, contents) -> System.out.println("tab " + tab + ": " + contents));
        game.renderers.forEach((type, renderer) -> System.out.println("renderer " + BuiltInRegistries.ENTITY_TYPE.getKey(type) + ": " + renderer.getTextureLocation()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) if (!line.isBlank()) System.out.println(game.run(line.trim().split("\\s+")));
    }

    /** Runs one game command; answers with what the world did, a line each, or with why it can't. */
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
                    LivingEntity entity = living(words[1]);
                    Map<String, ItemStack> saved = new HashMap<>();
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

    /** damage #n amount cause [#m]: the cause is a damage type, or a projectile that hits as the direct entity, owned by #m. */
    private void damage(String[] words) {
        LivingEntity target = living(words[1]);
        Entity attacker = words.length > 4 ? entity(words[4]) : null;
        Identifier cause = Identifier.parse(words[3]);
        EntityType<?> projectileType = BuiltInRegistries.ENTITY_TYPE.getValue(cause);
        Entity projectile = projectileType == null ? null : projectileType.create(level, EntitySpawnReason.COMMAND);
        if (projectile instanceof Arrow arrow) arrow.setOwner(attacker);
        DamageSource source = projectile instanceof Arrow ? new DamageSource(DamageTypes.ARROW, projectile, attacker)
                : projectile instanceof AbstractThrownPotion ? new DamageSource(DamageTypes.INDIRECT_MAGIC, projectile, attacker)
                : new DamageSource(DamageTypes.key(known(projectile == null && CAUSES.contains(cause.path()) ? cause : null, words[3]).toString()), attacker, attacker);
        boolean hurt = target.hurtServer(level, source, Float.parseFloat(words[2]));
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

    private LivingEntity living(String number) {
        if (entity(number) instanceof LivingEntity living) return living;
        throw new IllegalArgumentException(number + " is not living");
    }

    private Entity entity(String number) {
        return level.getEntities().stream().filter(entity -> ("#" + entity.getId()).equals(number)).findFirst().orElseThrow(() -> new IllegalArgumentException("no entity " + number));
    }
}
