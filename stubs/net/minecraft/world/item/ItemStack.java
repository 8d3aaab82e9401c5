// Stand-in for the game.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR);
    private final Item item;
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(ItemLike item) { this.item = item.asItem(); }
    public Item getItem() { return item; }
    public boolean is(Item item) { return this.item == item; }
    /**
     * No stack count here; the game also treats zero-count stacks as empty.
     */
    public boolean isEmpty() { return item == Items.AIR; }
    public void enchant(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }
    public Map<Enchantment, Integer> getEnchantments() { return enchantments; }
    @Override public String toString() { return enchantments.isEmpty() ? item.toString() : item + " " + enchantments; }
}
