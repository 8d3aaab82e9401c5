// Stand-in for the game.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

/**
 * Lists only seven of the game's damage types.
 */
public final class DamageTypes {
    public static final ResourceKey<DamageType> FALL = key("fall"), CACTUS = key("cactus"), DROWN = key("drown"),
            LIGHTNING_BOLT = key("lightning_bolt"), MOB_ATTACK = key("mob_attack"), ARROW = key("arrow"), INDIRECT_MAGIC = key("indirect_magic");

    public static ResourceKey<DamageType> key(String name) { return ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.parse(name)); }
}
