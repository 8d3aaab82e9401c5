// Stand-in for the game.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Concrete here, while the game's Player is abstract.
 */
public class Player extends LivingEntity {
    public Player(EntityType<? extends Player> type, Level level) { super(type, level); }
}
