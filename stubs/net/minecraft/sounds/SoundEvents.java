// Stand-in for the game.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public final class SoundEvents {
    /**
     * Not registered, unlike the game.
     */
    public static final SoundEvent GENERIC_HURT = new SoundEvent(Identifier.withDefaultNamespace("entity.generic.hurt"));
    public static final SoundEvent GENERIC_DEATH = new SoundEvent(Identifier.withDefaultNamespace("entity.generic.death"));
}
