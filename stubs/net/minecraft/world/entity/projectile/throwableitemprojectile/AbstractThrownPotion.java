// Stand-in for the game.
package net.minecraft.world.entity.projectile.throwableitemprojectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Abstract in the game.
 */
public class AbstractThrownPotion extends Entity {
    public AbstractThrownPotion(EntityType<? extends AbstractThrownPotion> type, Level level) { super(type, level); }
}
