package com.altetro.dreamteam.entity;

import com.altetro.dreamteam.DreamTeam;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * Tommy Innit - a plain mob with no special abilities that walks around
 * with a stone sword.
 */
public class TommyInnit extends DreamMob {
    public static final double SPEED = 0.28D;
    public static final double MAX_HEALTH = 20.0D;
    public static final double ATTACK_DAMAGE = 5.0D;

    /**
     * The name and sound are passed straight to DreamMob, like the other mobs.
     */
    public TommyInnit(EntityType<? extends TommyInnit> type, Level level) {
        super(type, level, "TommyInnit", DreamTeam.TOMMY);
        // AIR offhand = empty.
        hold(Items.STONE_SWORD, Items.AIR);
    }

    /**
     * These values become the type's defaults through DreamTeamModFabric, and pass unchanged to
     * DreamMob.attributes.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return DreamMob.attributes(SPEED, MAX_HEALTH, ATTACK_DAMAGE);
    }
}
