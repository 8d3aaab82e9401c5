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
    public static final EntityType<Player> PLAYER = register("player", EntityType.Builder.of(Player::new, MobCategory.MISC));
    public static final EntityType<? extends Monster> ZOMBIE = register("zombie", EntityType.Builder.of(PlainMonster::new, MobCategory.MONSTER));
    public static final EntityType<? extends Monster> SKELETON = register("skeleton", EntityType.Builder.of(PlainMonster::new, MobCategory.MONSTER));
    public static final EntityType<? extends Monster> SILVERFISH = register("silverfish", EntityType.Builder.of(PlainMonster::new, MobCategory.MONSTER).sized(0.4f, 0.3f));
    public static final EntityType<Spider> SPIDER = register("spider", EntityType.Builder.of(Spider::new, MobCategory.MONSTER).sized(1.4f, 0.9f));
    public static final EntityType<LightningBolt> LIGHTNING_BOLT = register("lightning_bolt", EntityType.Builder.of(LightningBolt::new, MobCategory.MISC).sized(0, 0));
    public static final EntityType<Arrow> ARROW = register("arrow", EntityType.Builder.of(Arrow::new, MobCategory.MISC).sized(0.5f, 0.5f));
    public static final EntityType<AbstractThrownPotion> SPLASH_POTION = register("splash_potion", EntityType.Builder.of(AbstractThrownPotion::new, MobCategory.MISC));

    /** Zombies, skeletons and silverfish: no goals of their own here. */
    private static class PlainMonster extends Monster {
        PlainMonster(EntityType<? extends Monster> type, Level level) { super(type, level); }
    }

    private static <T extends Entity> EntityType<T> register(String name, EntityType.Builder<T> builder) {
        ResourceKey<EntityType<?>> key = ResourceKey.create(Registries.ENTITY_TYPE, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, key, builder.build(key));
    }
}
