// Stand-in for the game.
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.spider.Spider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.arrow.Arrow;
import net.minecraft.world.entity.projectile.throwableitemprojectile.AbstractThrownPotion;
import net.minecraft.world.level.Level;

public final class EntityTypes {
    public static final EntityType<Player> PLAYER = register("player", Player::new);
    public static final EntityType<? extends Monster> ZOMBIE = register("zombie", PlainMonster::new), SKELETON = register("skeleton", PlainMonster::new),
            SILVERFISH = register("silverfish", PlainMonster::new);
    public static final EntityType<Spider> SPIDER = register("spider", Spider::new);
    public static final EntityType<LightningBolt> LIGHTNING_BOLT = register("lightning_bolt", LightningBolt::new);
    public static final EntityType<Arrow> ARROW = register("arrow", Arrow::new);
    public static final EntityType<AbstractThrownPotion> SPLASH_POTION = register("splash_potion", AbstractThrownPotion::new);

    /**
     * Zombie, skeleton and silverfish share this bare class, unlike the game.
     */
    private static class PlainMonster extends Monster {
        PlainMonster(EntityType<? extends Monster> type, Level level) { super(type, level); }
    }

    private static <T extends Entity> EntityType<T> register(String name, EntityType.EntityFactory<T> factory) {
        ResourceKey<EntityType<?>> key = ResourceKey.create(Registries.ENTITY_TYPE, Identifier.withDefaultNamespace(name));
        // All types get MISC and the default 0.6 by 1.8 size; the game sets each its own.
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, key, EntityType.Builder.of(factory, MobCategory.MISC).build(key));
    }
}
