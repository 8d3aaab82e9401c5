// Stand-in for the game.
package net.minecraft.world.entity.projectile.arrow;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Arrow extends Entity {
    private Entity owner;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);

    public Arrow(EntityType<? extends Arrow> type, Level level) { super(type, level); }
    public Entity getOwner() { return owner; }
    public void setOwner(Entity owner) { this.owner = owner; }
    public Vec3 getDeltaMovement() { return deltaMovement; }

    /**
     * Inaccuracy is ignored; the game adds random spread scaled by it.
     */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        double scale = velocity / Math.sqrt(x * x + y * y + z * z);
        deltaMovement = new Vec3(x * scale, y * scale, z * scale);
    }
}
