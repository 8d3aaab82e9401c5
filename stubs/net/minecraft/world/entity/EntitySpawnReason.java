// Stand-in for the game.
package net.minecraft.world.entity;

public enum EntitySpawnReason { COMMAND, MOB_SUMMONED, SPAWN_ITEM_USE, TRIGGERED }
