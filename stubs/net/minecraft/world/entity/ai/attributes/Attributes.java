// Stand-in for the game.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    /**
     * Plain names here, unregistered.
     */
    public static final String MAX_HEALTH = "max_health", ARMOR = "armor", MOVEMENT_SPEED = "movement_speed",
            ATTACK_DAMAGE = "attack_damage", FOLLOW_RANGE = "follow_range";
}
