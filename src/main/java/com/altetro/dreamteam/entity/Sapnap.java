/*
 * Defines a mob that fights with an enchanted iron axe and a shield, on top of DreamMob's
 * attributes, sounds and lightning helpers. Each server-side baseTick re-equips the axe and shield
 * whenever the main hand isn't an iron axe, so the stone axe set in the constructor is swapped out
 * once ticking starts. Being hurt can bring lightning down on the attacker, and dying brings it
 * down on the mob's own block.
 */
package com.altetro.dreamteam.entity;

import com.altetro.dreamteam.DreamTeam;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

/**
 * Sapnap - carries a flaming iron axe and a shield. Has a 10% chance of
 * striking any attacker with lightning when hurt, and strikes lightning
 * where he dies.
 */
public class Sapnap extends DreamMob {
    public static final double SPEED = 0.4D;
    public static final double MAX_HEALTH = 30.0D;
    public static final double ATTACK_DAMAGE = 5.0D;
    /**
     * Compared against nextFloat(), which returns values in [0, 1), so a roll below 0.1 fires
     * about one time in ten.
     */
    public static final float LIGHTNING_CHANCE = 0.1f;
    public static final int SHARPNESS = 1;
    public static final int FIRE_ASPECT = 1;

    public Sapnap(EntityType<? extends Sapnap> type, Level level) {
        super(type, level, "Sapnap", DreamTeam.SAPNAP_SING);
        hold(Items.STONE_AXE, Items.SHIELD);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return DreamMob.attributes(SPEED, MAX_HEALTH, ATTACK_DAMAGE);
    }

    @Override
    public void baseTick() {
        super.baseTick();
        // Only the server changes equipment, and the iron axe check stops the axe from being
        // rebuilt every tick once it is held.
        if (level() instanceof ServerLevel serverLevel && !getMainHandItem().is(Items.IRON_AXE)) {
            setItemSlot(EquipmentSlot.MAINHAND, flamingAxe(serverLevel));
            setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(Items.SHIELD));
        }
    }

    private static ItemStack flamingAxe(ServerLevel level) {
        ItemStack axe = new ItemStack(Items.IRON_AXE);
        // Enchantments come from the server level's registry access, and getOrThrow throws if a
        // key is absent.
        Registry<Enchantment> enchantments = level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
        axe.enchant(enchantments.getOrThrow(Enchantments.SHARPNESS), SHARPNESS);
        axe.enchant(enchantments.getOrThrow(Enchantments.FIRE_ASPECT), FIRE_ASPECT);
        return axe;
    }

    @Override
    protected void onHurt(ServerLevel level, DamageSource source) {
        Entity attacker = source.getEntity();
        // The lightning roll and the voice roll below are drawn separately, so one hit can trigger
        // both, either or neither.
        if (attacker != null && random.nextFloat() < LIGHTNING_CHANCE) {
            strike(level, attacker.blockPosition());
        }
        if (random.nextFloat() < VOICE_CHANCE) {
            voice(level, DreamTeam.SAPNAP_HURT);
        }
    }

    @Override
    public void die(DamageSource source) {
        super.die(source);
        if (level() instanceof ServerLevel serverLevel) {
            strike(serverLevel, blockPosition());
        }
    }
}
