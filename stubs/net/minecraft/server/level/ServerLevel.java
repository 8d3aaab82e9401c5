// Stand-in for the game.
package net.minecraft.server.level;

import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final Registry<Registry<?>> registryAccess = new Registry<>(null);

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ServerLevel() {
        Registry<Enchantment> enchantments = new Registry<>(Registries.ENCHANTMENT);
        for (ResourceKey<Enchantment> key : List.of(Enchantments.SHARPNESS, Enchantments.FIRE_ASPECT)) {
            Registry.register(enchantments, key, new Enchantment(key.location()));
        }
        Registry.register((Registry) registryAccess, Registries.ENCHANTMENT, enchantments);
    }

    public Registry<Registry<?>> registryAccess() { return registryAccess; }
}
