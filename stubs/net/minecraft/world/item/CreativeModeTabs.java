// Stand-in for the game.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public final class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> COMBAT = key("combat"), SPAWN_EGGS = key("spawn_eggs");
    /**
     * Two tabs only; the game has more.
     */
    public static final List<ResourceKey<CreativeModeTab>> ALL = List.of(COMBAT, SPAWN_EGGS);

    private static ResourceKey<CreativeModeTab> key(String name) { return ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace(name)); }
}
