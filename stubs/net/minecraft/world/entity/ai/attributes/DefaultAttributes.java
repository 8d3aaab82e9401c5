// Stand-in for the game.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.Monster;

public final class DefaultAttributes {
    private static final AttributeSupplier MONSTER = Monster.createMonsterAttributes().build();
    /**
     * Player gets bare living defaults; the game's player attributes also include attack damage.
     */
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(EntityTypes.PLAYER, LivingEntity.createLivingAttributes().build(),
            EntityTypes.ZOMBIE, MONSTER, EntityTypes.SKELETON, MONSTER, EntityTypes.SILVERFISH, MONSTER, EntityTypes.SPIDER, MONSTER));

    public static void put(EntityType<?> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }

    public static AttributeSupplier getSupplier(EntityType<?> type) {
        return Objects.requireNonNull(SUPPLIERS.get(type), () -> "No default attributes for " + type);
    }
}
