// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;

public class SpawnEggItem extends Item {
    private final EntityType<?> type;

    public SpawnEggItem(Properties properties) {
        super(properties);
        type = properties.spawnEgg;
    }

    /**
     * Spawns at pos; the egg is never used up.
     */
    @Override public void useOn(ServerLevel level, BlockPos pos) { type.spawn(level, pos, EntitySpawnReason.SPAWN_ITEM_USE); }
}
