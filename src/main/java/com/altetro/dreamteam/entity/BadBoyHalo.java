/*
 * Ranged mob that holds a bow and shield, targets the nearest player and shoots BadBoyHaloArrow
 * entities. Its goal list replaces DreamMob's melee setup without calling it. The vanilla
 * RangedAttackGoal receives ATTACK_INTERVAL and ATTACK_RANGE and calls performRangedAttack when it
 * fires.
 */
package com.altetro.dreamteam.entity;

import com.altetro.dreamteam.DreamTeam;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class BadBoyHalo extends DreamMob implements RangedAttackMob {

    public static final double SPEED = 0.3, MAX_HEALTH = 70, ATTACK_DAMAGE = 3, RANGED_SPEED = 1.25;
    public static final int ATTACK_INTERVAL = 20;
    public static final float ATTACK_RANGE = 10f, ARROW_VELOCITY = 1.6f, ARROW_INACCURACY = 12f;

    public BadBoyHalo(EntityType<? extends BadBoyHalo> type, Level level) {
        super(type, level, "BadBoyHalo", DreamTeam.BBH);
        hold(Items.BOW, Items.SHIELD);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return attributes(SPEED, MAX_HEALTH, ATTACK_DAMAGE);
    }

    @Override
    protected void registerGoals() {
        targetSelector.addGoal(1, new NearestAttackableTargetGoal(this, Player.class, false, false));
        goalSelector.addGoal(1, new RangedAttackGoal(this, RANGED_SPEED, ATTACK_INTERVAL, ATTACK_RANGE) {
            // Reusing canUse makes the goal stop as soon as its start conditions fail, such as
            // when the target is gone, instead of following the goal's wider default continuation
            // rule.
            @Override public boolean canContinueToUse() { return canUse(); }
        });
        goalSelector.addGoal(2, new RandomStrollGoal(this, STROLL_SPEED));
        goalSelector.addGoal(3, new RandomLookAroundGoal(this));
    }

    @Override
    protected void onHurt(ServerLevel level, DamageSource source) {
        // The same sound is also its death sound, and with VOICE_CHANCE at 0.1 about one hit in
        // ten plays it.
        if (random.nextFloat() < VOICE_CHANCE) voice(level, DreamTeam.BBH);
    }

    @Override
    public void performRangedAttack(LivingEntity target, float power) {
        BadBoyHaloArrow arrow = new BadBoyHaloArrow(DreamTeam.BAD_BOY_HALO_ARROW.get(), level());
        arrow.setOwner(this);
        // The arrow starts 0.1 below the shooter's eye height, and dy aims at 1.1 below the
        // target's eye.
        arrow.setPos(getX(), getEyeY() - 0.1, getZ());
        double dx = target.getX() - getX();
        double dy = target.getEyeY() - 1.1 - arrow.getY();
        double dz = target.getZ() - getZ();
        float horizontal = Mth.sqrt((float) (dx * dx + dz * dz));
        // Adding 20% of the horizontal distance to the vertical aim arcs the shot upward, so a
        // target 10 blocks away raises dy by 2. The speed of 1.6 and spread of 12 go to
        // Arrow.shoot.
        arrow.shoot(dx, dy + horizontal * 0.2F, dz, ARROW_VELOCITY, ARROW_INACCURACY);
        level().addFreshEntity(arrow);
    }
}
