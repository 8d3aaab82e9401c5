package com.altetro.dreamteam.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.arrow.Arrow;
import net.minecraft.world.level.Level;

/** The Bad Boy Halo projectile — plain vanilla arrow behavior. */
public class BadBoyHaloArrow extends Arrow {
    public BadBoyHaloArrow(EntityType<? extends BadBoyHaloArrow> type, Level level) {
        // Dream checks for this class to tell these arrows apart from ordinary ones.
        super(type, level);
    }
}
