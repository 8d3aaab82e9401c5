// Stand-in for the game.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<Identifier, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = DefaultAttributes.getSupplier(type);
        health = getMaxHealth();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH, 20);
    }

    public double getAttributeValue(String attribute) { return attributes.getValue(attribute); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public float getHealth() { return health; }
    @Override public boolean isAlive() { return super.isAlive() && health > 0; }
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }
    public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }
    protected SoundEvent getHurtSound(DamageSource source) { return SoundEvents.GENERIC_HURT; }
    protected SoundEvent getDeathSound() { return SoundEvents.GENERIC_DEATH; }

    /**
     * Always replaces and returns true; the game merges with an existing effect and can refuse
     * one.
     */
    public boolean addEffect(MobEffectInstance effect) {
        effects.put(effect.getEffect(), effect);
        level().events.add("effect " + effect + " on " + this);
        return true;
    }

    @Override
    public void baseTick() {
        super.baseTick();
        effects.values().removeIf(effect -> !effect.tick());
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // No armor reduction or hurt cooldown here, so each call deals the full amount, unlike the
        // game.
        if (!isAlive()) return false;
        level.playSound(null, getX(), getY(), getZ(), getHurtSound(source), SoundSource.HOSTILE, 1, 1);
        health = Math.max(0, health - amount);
        if (health == 0) {
            level.playSound(null, getX(), getY(), getZ(), getDeathSound(), SoundSource.HOSTILE, 1, 1);
            die(source);
        }
        return true;
    }

    /**
     * Removed at once; the game removes a dying entity about 20 ticks later.
     */
    public void die(DamageSource source) { discard(); }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        for (EquipmentSlot slot : EquipmentSlot.values()) setItemSlot(slot, input.getOr(slot.name(), ItemStack.EMPTY));
    }
}
