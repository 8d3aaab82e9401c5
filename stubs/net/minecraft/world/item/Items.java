// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

/**
 * Registers only six items, unlike the game's full item list.
 */
public final class Items {
    public static final Item AIR = register("air"), BOW = register("bow"), SHIELD = register("shield"),
            IRON_AXE = register("iron_axe"), STONE_AXE = register("stone_axe"), STONE_SWORD = register("stone_sword");

    private static Item register(String name) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.ITEM, key, new Item(new Item.Properties().setId(key)));
    }
}
