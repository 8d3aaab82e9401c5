/*
 * Drives the mod's mobs through a level after Fabric has loaded the mod once for the whole class.
 * Each test spawns entities by command, steps ticks, hurts mobs with damage sources it builds,
 * then checks health, held items, the level's sound list and its entity list. Indexes into
 * level.getEntities follow spawn order, so index 0 is the first entity spawned. Chance outcomes
 * are pinned with seed, which searches for a seed whose replayed rolls give the wanted branch.
 */
package com.altetro.dreamteam.entity;

import static com.altetro.dreamteam.DreamTeam.*;
import static net.minecraft.world.entity.EntityTypes.*;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.function.*;
import net.minecraft.Launcher;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.ValueInput;
import org.junit.jupiter.api.*;

/** Jobs 6 to 12, on the mod as Fabric loads it. */
class DreamMobTest {
    /**
     * JUnit makes a new instance for each test method here, so every test starts with an empty
     * level and sound list.
     */
    final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() throws Exception {
        // Runs once before all tests of the class, so the mod's content is registered before the
        // first spawn.
        Launcher.load("fabric");
    }

    <T extends Entity> T spawn(EntityType<T> type, int x) {
        // Puts the entity on block (x, 0, 0); tests space entities along x, so x 1 and x 3 give
        // distances of 1 and 3 from a mob at 0.
        return type.spawn(level, new BlockPos(x, 0, 0), EntitySpawnReason.COMMAND);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    boolean hurt(LivingEntity mob, String type, Entity direct, float amount) {
        // The direct entity also counts as the cause only when it is living, so an arrow is passed
        // as direct with no cause; the result is whether hurtServer took the damage, false meaning
        // the mob ignored it.
        return mob.hurtServer(level, new DamageSource(DamageTypes.key(type), direct, direct instanceof LivingEntity ? direct : null), amount);
    }

    /**
     * Tries seeds 0, 1, 2 and so on until a fresh java.util.Random with that seed passes rolls,
     * then hands that seed to the entity; this needs the entity's random to give the same draws as
     * java.util.Random and the mob to draw in the order rolls replays, and it keeps looping until
     * some seed passes.
     */
    static void seed(Entity entity, Predicate<Random> rolls) {
        long seed = 0;
        while (!rolls.test(new Random(seed))) seed++;
        entity.getRandom().setSeed(seed);
    }

    static List<Object> hands(LivingEntity mob) {
        // Main hand first, then off hand; an empty hand reads as AIR, which the expected lists
        // use.
        return List.of(mob.getMainHandItem().getItem(), mob.getOffhandItem().getItem());
    }

    List<Object> typeAndBlock(int entity) {
        // Type and block of the entity at this spawn-order index, e.g. 0 for the first one
        // spawned.
        return List.of(level.getEntities().get(entity).getType(), level.getEntities().get(entity).blockPosition());
    }

    @Test
    void spawnEggSpawnsItsMobOnTheBlock() {
        SAPNAP_SPAWN_EGG.get().useOn(level, new BlockPos(3, 0, -2));
        assertEquals(List.of(SAPNAP.get(), new BlockPos(3, 0, -2)), typeAndBlock(0));
    }

    @Test
    void everyMobIsNamedArmedPersistentWorthNoXpIgnoresFallAndLightningAndDiesWithItsOwnSound() {
        // Each row holds name, movement speed, max health, attack damage, main hand, off hand and
        // death sound, in the index order the asserts below read them.
        Map.of(DREAM.get(), List.of("Dream", 0.4, 50.0, 5.0, IRON_AXE, SHIELD, DREAM_DIE),
                BAD_BOY_HALO.get(), List.of("BadBoyHalo", 0.3, 70.0, 3.0, BOW, SHIELD, BBH),
                GEORGE_NOT_FOUND.get(), List.of("GeorgeNotFound", 0.3, 40.0, 2.0, STONE_AXE, SHIELD, GEORGE_DIE),
                SAPNAP.get(), List.of("Sapnap", 0.4, 30.0, 5.0, STONE_AXE, SHIELD, SAPNAP_SING),
                TOMMY_INNIT.get(), List.of("TommyInnit", 0.28, 20.0, 5.0, STONE_SWORD, AIR, TOMMY)).forEach((type, expected) -> {
            DreamMob mob = spawn(type, 0);
            // A distance of 1000 is tested so that false shows the mob is kept however far away
            // the player is.
            assertTrue(mob.isCustomNameVisible() && mob.isPersistenceRequired() && !mob.removeWhenFarAway(1000) && mob.getExperienceReward() == 0);
            assertEquals(expected.subList(0, 4), List.of(mob.getCustomName().getString(), mob.getAttributeValue(Attributes.MOVEMENT_SPEED),
                    mob.getAttributeValue(Attributes.MAX_HEALTH), mob.getAttributeValue(Attributes.ATTACK_DAMAGE)));
            assertEquals(List.of(expected.get(4), expected.get(5), 0.0), List.of(hands(mob).get(0), hands(mob).get(1), mob.getAttributeValue(Attributes.ARMOR)));
            // || stops at the first true, so both the fall and the lightning hit must return false
            // for the assert to pass.
            assertFalse(hurt(mob, "fall", null, 1000) || hurt(mob, "lightning_bolt", null, 1000));
            // Pins the voice roll to miss, so the killing hit below plays only the hurt sound and
            // then the death sound.
            seed(mob, random -> random.nextFloat() >= DreamMob.VOICE_CHANCE);
            // Earlier hits in this loop may have played sounds; clearing leaves only this hit's
            // sounds in the list.
            level.sounds.clear();
            hurt(mob, "generic", null, 1000);
            // Order counts: the generic hurt sound first, then the mob's own death sound.
            assertEquals(List.of(SoundEvents.GENERIC_HURT, ((Supplier<?>) expected.get(6)).get()), level.sounds);
        });
    }

    /** Even for damage that the mob then ignores. */
    @Test
    void hurtVoicesComeOneTimeInTen() {
        Map.of(DREAM.get(), DREAM_HURT, BAD_BOY_HALO.get(), BBH, GEORGE_NOT_FOUND.get(), GEORGE_HURT, SAPNAP.get(), SAPNAP_HURT).forEach((type, voice) -> {
            DreamMob mob = spawn(type, 0);
            // Pins the first float below VOICE_CHANCE, so a fall hit of 1, which the test above
            // shows the mobs ignore, still plays the voice.
            seed(mob, random -> random.nextFloat() < DreamMob.VOICE_CHANCE);
            hurt(mob, "fall", null, 1);
            assertTrue(level.sounds.contains(voice.get()), type.toString());
        });
    }

    @Test
    void loadingRearmsOnlyAMobWithBothHandsEmpty() {
        Dream dream = spawn(DREAM.get(), 0);
        // Both hands saved empty, so loading has to put back the default iron axe and shield.
        dream.load(new ValueInput(Map.of("MAINHAND", ItemStack.EMPTY, "OFFHAND", ItemStack.EMPTY)));
        assertEquals(List.of(IRON_AXE, SHIELD), hands(dream));
        // A saved bow in the main hand and no off hand entry means the mob is not rearmed, so the
        // off hand stays empty.
        dream.load(new ValueInput(Map.of("MAINHAND", new ItemStack(BOW))));
        assertEquals(List.of(BOW, AIR), hands(dream));
    }

    @Test
    void tommyInnitHitsTheNearestPlayerInReachOncePerTwentyTicks() {
        // The player at x 1 is in reach and the one at x 3 is not; the first hit lands within 20
        // ticks and the second on tick 21, each taking 5, so 20 becomes 15 then 10 while the far
        // player keeps 20.
        spawn(TOMMY_INNIT.get(), 0);
        Player near = spawn(PLAYER, 1), far = spawn(PLAYER, 3);
        tick(20);
        assertEquals(15, near.getHealth());
        tick(1);
        assertEquals(List.of(10f, 20f), List.of(near.getHealth(), far.getHealth()));
    }

    @Test
    void dreamSpeaksNearASpiderIgnoresPlainArrowsPotionsCactusAndDrowningAndLeavesHisFriendsOnDeath() {
        Dream dream = spawn(DREAM.get(), 0);
        // A fixed seed makes the number of spider lines over 500 ticks repeatable; the assert
        // accepts 5 to 15.
        dream.getRandom().setSeed(1);
        spawn(SPIDER, 2);
        tick(500);
        long lines = level.sounds.stream().filter(DREAM_SPIDER.get()::equals).count();
        assertTrue(lines >= 5 && lines <= 15, lines + " lines");
        // Removing the spider means that once Dream dies, indexes 0 to 3 hold only the four mobs
        // he leaves behind.
        level.getEntities().get(1).discard();
        assertTrue(dream.getType().fireImmune());
        // A plain arrow, a splash potion, cactus and drowning must all be ignored; || stops at the
        // first one that hurts.
        assertFalse(hurt(dream, "arrow", ARROW.create(level, null), 99) || hurt(dream, "magic", SPLASH_POTION.create(level, null), 99)
                || hurt(dream, "cactus", null, 99) || hurt(dream, "drown", null, 99));
        // Only an arrow of BadBoyHalo's own type hurts, and 99 is more than Dream's 50 health, so
        // he dies here.
        assertTrue(hurt(dream, "arrow", BAD_BOY_HALO_ARROW.get().create(level, null), 99));
        BlockPos at = dream.blockPosition();
        // The four friends appear in this order, each on the block where Dream died.
        assertEquals(List.of(BAD_BOY_HALO.get(), at, SAPNAP.get(), at, GEORGE_NOT_FOUND.get(), at, TOMMY_INNIT.get(), at),
                List.of(typeAndBlock(0), typeAndBlock(1), typeAndBlock(2), typeAndBlock(3)).stream().flatMap(List::stream).toList());
    }

    @Test
    void badBoyHaloShootsAtAPlayerWithinTenBlocksEveryTwentyTicks() {
        BadBoyHalo halo = spawn(BAD_BOY_HALO.get(), 0);
        Player player = spawn(PLAYER, 5);
        tick(20);
        // Index 2 comes after the halo at 0 and the player at 1, so it is the arrow from the first
        // shot.
        BadBoyHaloArrow arrow = (BadBoyHaloArrow) level.getEntities().get(2);
        // Five blocks away, the lift of 0.2 a block makes up for aiming 1 below the arrow.
        assertEquals(List.of(3, halo, halo.getEyeY() - 0.1, 1.6, 0.0), List.of(level.getEntities().size(), arrow.getOwner(), arrow.getY(),
                Math.round(arrow.getDeltaMovement().x() * 1e6) / 1e6, Math.round(arrow.getDeltaMovement().y() * 1e6) / 1e6));
        tick(1);
        player.setPos(15.5, 0, 0.5);
        tick(40);
        assertEquals(List.of(4, 20f), List.of(level.getEntities().size(), player.getHealth()));
    }

    @Test
    void georgeCallsBackupTurnsInvisibleAndShrugsOffLightning() {
        GeorgeNotFound george = spawn(GEORGE_NOT_FOUND.get(), 0);
        // Replays the rolls in the order George draws them: one float for the voice, then for each
        // of four backups one float against BACKUP_CHANCE and two doubles for its offsets; the sum
        // of two doubles is never below 0, so only the four chance rolls decide.
        seed(george, random -> { // voice, then each backup and its offsets
            random.nextFloat();
            for (int backup = 0; backup < 4; backup++) {
                if (random.nextFloat() >= GeorgeNotFound.BACKUP_CHANCE || random.nextDouble() + random.nextDouble() < 0) return false;
            }
            return true;
        });
        hurt(george, "generic", null, 1);
        // George at index 0, then the four backups in a fixed order.
        assertEquals(List.of(george.getType(), ZOMBIE, SILVERFISH, SKELETON, SPIDER), level.getEntities().stream().map(Entity::getType).toList());
        // Every entity, George included, lies 0 to 3 blocks past George on x and z, i.e. within
        // 1.5 of an offset of 1.5; George himself gives |0 - 1.5| = 1.5, which passes.
        level.getEntities().forEach(backup -> assertTrue(Math.abs(backup.getX() - george.getX() - 1.5) <= 1.5 && Math.abs(backup.getZ() - george.getZ() - 1.5) <= 1.5));
        MobEffectInstance effect = george.getActiveEffects().iterator().next();
        // Invisibility for 40 ticks at amplifier 1, with its particles hidden.
        assertEquals(List.of(MobEffects.INVISIBILITY, 40, 1, false), List.of(effect.getEffect(), effect.getDuration(), effect.getAmplifier(), effect.isVisible()));
        spawn(LIGHTNING_BOLT, 0);
        tick(40);
        // George keeps 39, his 40 health minus the earlier hit of 1, while the zombie at index 1
        // is down to 15; after 40 ticks the invisibility has run out.
        assertEquals(List.of(39f, 15f, true), List.of(george.getHealth(), ((LivingEntity) level.getEntities().get(1)).getHealth(), george.getActiveEffects().isEmpty()));
    }

    @Test
    void sapnapTakesUpAFlamingAxeStrikesHisAttackerAndDiesInLightning() {
        Sapnap sapnap = spawn(SAPNAP.get(), 0);
        // One tick is enough for Sapnap to change to the enchanted iron axe.
        tick(1);
        assertEquals(List.of(IRON_AXE, SHIELD), hands(sapnap));
        // The enchantment list is compared as text, so order and levels both count.
        assertEquals("{minecraft:sharpness=1, minecraft:fire_aspect=1}", sapnap.getMainHandItem().getEnchantments().toString());
        Player player = spawn(PLAYER, 5);
        // Pins the lightning roll to hit and the voice roll to miss, in that draw order.
        seed(sapnap, random -> random.nextFloat() < Sapnap.LIGHTNING_CHANCE && random.nextFloat() >= DreamMob.VOICE_CHANCE);
        level.sounds.clear();
        hurt(sapnap, "player_attack", player, 1);
        // The bolt at index 2 follows Sapnap and the player and lands on the attacker's block; the
        // only sound is the generic hurt.
        assertEquals(List.of(List.of(LIGHTNING_BOLT, player.blockPosition()), List.of(SoundEvents.GENERIC_HURT)), List.of(typeAndBlock(2), level.sounds));
        hurt(sapnap, "generic", null, 1000);
        // A killing hit with no attacker puts a bolt at index 2 on Sapnap's own block.
        assertEquals(List.of(LIGHTNING_BOLT, sapnap.blockPosition()), typeAndBlock(2));
    }
}
