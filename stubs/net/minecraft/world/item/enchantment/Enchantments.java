// Stand-in for the game.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public final class Enchantments {
    /**
     * Only two of the game's many enchantment keys are defined here.
     */
    public static final ResourceKey<Enchantment> SHARPNESS = key("sharpness"), FIRE_ASPECT = key("fire_aspect");

    private static ResourceKey<Enchantment> key(String name) { return ResourceKey.create(Registries.ENCHANTMENT, Identifier.withDefaultNamespace(name)); }
}
