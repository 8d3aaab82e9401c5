/*
 * Melee mob with a stone axe and shield whose main behaviour is its reaction to being hit: each
 * damage event may summon vanilla monsters nearby and always makes it briefly invisible. It keeps
 * DreamMob's goals and ignored damage, and lightning hits do nothing to it.
 */
package com.altetro.dreamteam.entity;

import com.altetro.dreamteam.DreamTeam;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class GeorgeNotFound extends DreamMob {

    public static final double SPEED = 0.3, MAX_HEALTH = 40, ATTACK_DAMAGE = 2;
    public static final float BACKUP_CHANCE = 0.2f;
    public static final double BACKUP_SPREAD = 3;
    public static final int INVISIBLE_TICKS = 40, INVISIBLE_LEVEL = 1; // amplifier 1 == Invisibility II

    public GeorgeNotFound(EntityType<? extends GeorgeNotFound> type, Level level) {
        super(type, level, "GeorgeNotFound", DreamTeam.GEORGE_DIE);
        hold(Items.STONE_AXE, Items.SHIELD);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return attributes(SPEED, MAX_HEALTH, ATTACK_DAMAGE);
    }

    @Override
    protected void onHurt(ServerLevel level, DamageSource source) {
        // All of this also runs for fall or lightning damage that DreamMob then ignores.
        if (random.nextFloat() < VOICE_CHANCE) voice(level, DreamTeam.GEORGE_HURT);

        // Each of the four types rolls separately at 20%, so one hit summons zero to four mobs,
        // and the chance of none is 0.8^4, about 0.41.
        for (EntityType<?> backup : new EntityType<?>[]{EntityTypes.ZOMBIE, EntityTypes.SILVERFISH, EntityTypes.SKELETON, EntityTypes.SPIDER}) {
            if (random.nextFloat() < BACKUP_CHANCE) {
                // Offsets run from 0 to 3 blocks toward positive X and Z only, at the mob's own
                // height, such as 1.5 added to X and 2.7 to Z.
                summon(level, backup, BlockPos.containing(
                        getX() + random.nextDouble() * BACKUP_SPREAD,
                        getY(),
                        getZ() + random.nextDouble() * BACKUP_SPREAD));
            }
        }

        // Reapplied on every hit for 40 ticks, which is two seconds. The ambient and particle
        // flags are false, so no swirls give it away.
        addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, INVISIBLE_TICKS, INVISIBLE_LEVEL, false, false));
    }

    // Lightning strikes have no effect on him.
    @Override
    public void thunderHit(ServerLevel level, LightningBolt bolt) {}
}
