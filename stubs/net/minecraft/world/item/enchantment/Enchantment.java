// Stand-in for the game.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.Identifier;

/**
 * Holds only an id, unlike the game's data-driven record.
 */
public record Enchantment(Identifier id) {
    @Override public String toString() { return id.toString(); }
}
