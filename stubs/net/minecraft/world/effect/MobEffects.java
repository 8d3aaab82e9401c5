// Stand-in for the game.
package net.minecraft.world.effect;

import net.minecraft.resources.Identifier;

public final class MobEffects {
    /**
     * An Identifier here, not the game's effect holder.
     */
    public static final Identifier INVISIBILITY = Identifier.withDefaultNamespace("invisibility");
}
