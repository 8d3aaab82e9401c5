/*
 * Base class for the mod's monsters that fixes their shared attributes, naming, persistence,
 * default melee goals, sounds and damage handling, and gives subclasses helpers for held items,
 * voice lines, summons and lightning. Every damage event goes through hurtServer, which calls the
 * subclass hook onHurt and then checks ignores before vanilla applies the damage. Subclasses call
 * hold in their constructors, and the remembered items are used again when a saved mob loads with
 * empty hands.
 */
package com.altetro.dreamteam.entity;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;

/**
 * Shared shape of the mod's mobs: named, persistent, 0 armor + 0 XP, with
 * per-entity attributes, held items, AI goals, and a death sound.
 */
public abstract class DreamMob extends Monster {

    public static final double MELEE_SPEED = 1.2, STROLL_SPEED = 0.8;
    public static final float VOICE_CHANCE = 0.1f;

    /**
     * Starts from the vanilla monster attribute set, then overrides speed, health and damage and
     * forces armor to 0. Each subclass passes its own constants through createAttributes.
     */
    protected static AttributeSupplier.Builder attributes(double speed, double health, double damage) {
        return Monster.createMonsterAttributes()
                .add(Attributes.MOVEMENT_SPEED, speed)
                .add(Attributes.MAX_HEALTH, health)
                .add(Attributes.ARMOR, 0)
                .add(Attributes.ATTACK_DAMAGE, damage);
    }

    /**
     * Kept as a supplier so the sound is only looked up at death, after registration has filled
     * it.
     */
    private final Supplier<SoundEvent> deathSound;
    private Item mainHand, offHand;

    protected DreamMob(EntityType<? extends DreamMob> type, Level level, String name, Supplier<SoundEvent> deathSound) {
        super(type, level);
        this.deathSound = deathSound;
        // The mob drops no experience, its custom name is the given text and shows above it, and
        // persistence keeps it from despawning.
        xpReward = 0;
        setCustomName(Component.literal(name));
        setCustomNameVisible(true);
        setPersistenceRequired();
    }

    protected void hold(Item mainHand, Item offHand) {
        this.mainHand = mainHand;
        this.offHand = offHand;
        setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(mainHand));
        // Items.AIR as the off hand leaves that slot untouched.
        if (offHand != Items.AIR) setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(offHand));
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        // Restores the remembered items only when hold was called and both hands came back empty
        // from the save. A mob saved holding anything keeps what it had.
        if (mainHand != null && getMainHandItem().isEmpty() && getOffhandItem().isEmpty()) hold(mainHand, offHand);
    }

    @Override
    protected void registerGoals() {
        // These melee and target goals are used by Dream, GeorgeNotFound and any subclass that
        // does not override them, while BadBoyHalo replaces them.
        goalSelector.addGoal(1, new MeleeAttackGoal(this, MELEE_SPEED, false));
        goalSelector.addGoal(2, new RandomStrollGoal(this, STROLL_SPEED));
        goalSelector.addGoal(3, new RandomLookAroundGoal(this));
        targetSelector.addGoal(4, new NearestAttackableTargetGoal(this, Player.class, false, false));
    }

    /**
     * Hook called on every damage event before the ignore check, and empty by default.
     */
    protected void onHurt(ServerLevel level, DamageSource source) {}

    protected boolean ignores(DamageSource source) {
        // Fall and lightning damage are ignored by every subclass that extends this check with
        // super rather than replacing it.
        return source.is(DamageTypes.FALL) || source.is(DamageTypes.LIGHTNING_BOLT);
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // onHurt runs before ignores, so voices, summons and effects still fire for damage that is
        // then ignored. An ignored hit returns false without reaching vanilla damage handling.
        onHurt(level, source);
        return !ignores(source) && super.hurtServer(level, source, amount);
    }

    @Override
    public boolean removeWhenFarAway(double distance) {
        // Together with setPersistenceRequired, this means the mob never despawns because of
        // distance.
        return false;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        // All subclasses share the generic hurt sound, and their own hurt voices come through
        // onHurt.
        return SoundEvents.GENERIC_HURT;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return deathSound.get();
    }

    protected void voice(ServerLevel level, Supplier<SoundEvent> sound) {
        // A null player means all nearby players hear it, at volume and pitch 1.
        level.playSound(null, getX(), getY(), getZ(), sound.get(), SoundSource.NEUTRAL, 1f, 1f);
    }

    protected static void summon(ServerLevel level, EntityType<?> type, BlockPos pos) {
        // The spawned entity is discarded, so a failed spawn simply adds nothing.
        type.spawn(level, pos, EntitySpawnReason.MOB_SUMMONED);
    }

    protected static void strike(ServerLevel level, BlockPos pos) {
        LightningBolt bolt = EntityTypes.LIGHTNING_BOLT.create(level, EntitySpawnReason.TRIGGERED);
        if (bolt != null) {
            // Centers the bolt on the block horizontally, so block 10,64,-3 gives 10.5,64,-2.5. If
            // create returns null, no bolt is added.
            bolt.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
            level.addFreshEntity(bolt);
        }
    }
}
