// Stand-in for the game.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;

public class MeleeAttackGoal extends Goal {
    private final Mob mob;
    private int cooldown;

    public MeleeAttackGoal(Mob mob, double speed, boolean followingTargetEvenIfNotSeen) { this.mob = mob; }
    @Override public boolean canUse() { return mob.getTarget() != null && mob.getTarget().isAlive(); }

    @Override
    public void tick() {
        // Fixed two-block reach, no chasing, unlike the game.
        if (--cooldown <= 0 && mob.distanceTo(mob.getTarget()) <= 2 && mob.level() instanceof ServerLevel level) {
            mob.doHurtTarget(level, mob.getTarget());
            cooldown = 20;
        }
    }
}
