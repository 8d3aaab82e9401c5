// Stand-in for the game.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedAttackGoal extends Goal {
    private final Mob mob;
    private final int interval;
    private final float radius;
    private int cooldown;

    public RangedAttackGoal(RangedAttackMob mob, double speed, int interval, float radius) {
        this.mob = (Mob) mob;
        this.interval = interval;
        this.radius = radius;
    }

    @Override public boolean canUse() { return mob.getTarget() != null && mob.getTarget().isAlive(); }

    @Override
    public void tick() {
        float distance = mob.distanceTo(mob.getTarget());
        // Fires without line of sight; the game's goal needs to see the target.
        if (--cooldown <= 0 && distance <= radius) {
            ((RangedAttackMob) mob).performRangedAttack(mob.getTarget(), Math.max(0.1f, distance / radius));
            cooldown = interval;
        }
    }
}
