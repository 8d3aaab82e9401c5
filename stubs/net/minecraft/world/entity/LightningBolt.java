// Stand-in for the game.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) { super(type, level); }

    @Override
    public void tick() {
        if (level() instanceof ServerLevel level) {
            level.getEntitiesOfClass(Entity.class, getBoundingBox().inflate(3), entity -> entity != this).forEach(entity -> entity.thunderHit(level, this));
        }
        // Gone after one tick, unlike the game's.
        discard();
    }
}
