// Stand-in for the game: each living entity type's default attributes; the loaders add the mod's.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.Monster;

public final class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(EntityTypes.PLAYER, LivingEntity.createLivingAttributes().build(),
            EntityTypes.ZOMBIE, Monster.createMonsterAttributes().build(), EntityTypes.SKELETON, Monster.createMonsterAttributes().build(),
            EntityTypes.SILVERFISH, Monster.createMonsterAttributes().build(), EntityTypes.SPIDER, Monster.createMonsterAttributes().build()));

    public static void put(EntityType<?> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }

    public static AttributeSupplier getSupplier(EntityType<?> type) {
        return Objects.requireNonNull(SUPPLIERS.get(type), () -> "No default attributes for " + type);
    }
}
