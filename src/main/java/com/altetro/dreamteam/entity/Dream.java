/*
 * Melee mob with an iron axe and shield that keeps DreamMob's goals but ignores more kinds of
 * damage. Besides hurt voices, it sometimes speaks when living spiders are close, and on death it
 * spawns one of each of the four other mob types at its block.
 */
package com.altetro.dreamteam.entity;

import com.altetro.dreamteam.DreamTeam;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.spider.Spider;
import net.minecraft.world.entity.projectile.arrow.Arrow;
import net.minecraft.world.entity.projectile.throwableitemprojectile.AbstractThrownPotion;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Dream extends DreamMob {

    public static final double SPEED = 0.4, MAX_HEALTH = 50, ATTACK_DAMAGE = 5, SPIDER_RANGE = 2;
    public static final float SPIDER_CHANCE = 0.02f;

    public Dream(EntityType<? extends Dream> type, Level level) {
        super(type, level, "Dream", DreamTeam.DREAM_DIE);
        hold(Items.IRON_AXE, Items.SHIELD);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return attributes(SPEED, MAX_HEALTH, ATTACK_DAMAGE);
    }

    @Override
    protected void onHurt(ServerLevel level, DamageSource source) {
        if (random.nextFloat() < VOICE_CHANCE) voice(level, DreamTeam.DREAM_HURT);
    }

    @Override
    protected boolean ignores(DamageSource source) {
        // Arrows other than BadBoyHaloArrow are ignored, and the exclusion matters because
        // BadBoyHaloArrow extends Arrow, so BadBoyHalo's shots still land. Thrown potions, cactus
        // and drowning are ignored on top of DreamMob's fall and lightning.
        Entity direct = source.getDirectEntity();
        return super.ignores(source)
                || direct instanceof Arrow && !(direct instanceof BadBoyHaloArrow)
                || direct instanceof AbstractThrownPotion
                || source.is(DamageTypes.CACTUS)
                || source.is(DamageTypes.DROWN);
    }

    @Override
    public void baseTick() {
        super.baseTick();
        // The 2% roll comes before the entity search, so the box query runs on about one tick in
        // fifty. The box is the mob's bounds grown by 2 blocks on each side, and only living
        // spiders count.
        if (level() instanceof ServerLevel level
                && random.nextFloat() < SPIDER_CHANCE
                && !level.getEntitiesOfClass(Spider.class, getBoundingBox().inflate(SPIDER_RANGE), Entity::isAlive).isEmpty()) {
            voice(level, DreamTeam.DREAM_SPIDER);
        }
    }

    @Override
    public void die(DamageSource source) {
        // Summons happen only on the server and only after the vanilla death handling. Each type
        // spawns once at the same block, so one death adds four mobs.
        super.die(source);
        if (level() instanceof ServerLevel level) {
            for (EntityType<?> friend : new EntityType<?>[]{
                    DreamTeam.BAD_BOY_HALO.get(), DreamTeam.SAPNAP.get(),
                    DreamTeam.GEORGE_NOT_FOUND.get(), DreamTeam.TOMMY_INNIT.get()}) {
                summon(level, friend, blockPosition());
            }
        }
    }
}
