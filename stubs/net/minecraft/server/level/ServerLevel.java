// Stand-in for the game.
package net.minecraft.server.level;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    /**
     * Built-in registries only here.
     */
    public Registry<Registry<?>> registryAccess() { return BuiltInRegistries.REGISTRY; }
}
