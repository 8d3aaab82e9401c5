// Stand-in for the game.
package net.minecraft.world.entity;

import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.phys.*;

public abstract class Entity {
    protected final Random random = new Random();
    private final EntityType<?> type;
    private final Level level;
    /**
     * Stays 0 until setId; the game gives each entity a unique id on creation.
     */
    private int id;
    private double x, y, z;
    private Component customName;
    private boolean customNameVisible, removed;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public Random getRandom() { return random; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public double getEyeY() { return y + type.getHeight() * 0.85; }
    public Vec3 position() { return new Vec3(x, y, z); }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public Component getCustomName() { return customName; }
    public void setCustomName(Component name) { customName = name; }
    public boolean isCustomNameVisible() { return customNameVisible; }
    public void setCustomNameVisible(boolean visible) { customNameVisible = visible; }
    public boolean isAlive() { return !removed; }
    public boolean isRemoved() { return removed; }
    public void tick() { baseTick(); }
    public void baseTick() {}
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }
    /**
     * Reads only subclass data; the game's load also restores position and the other base fields.
     */
    public void load(ValueInput input) { readAdditionalSaveData(input); }
    protected void readAdditionalSaveData(ValueInput input) {}

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public AABB getBoundingBox() {
        double half = type.getWidth() / 2;
        return new AABB(x - half, y, z - half, x + half, y + type.getHeight(), z + half);
    }

    public float distanceTo(Entity other) {
        return (float) Math.sqrt((other.x - x) * (other.x - x) + (other.y - y) * (other.y - y) + (other.z - z) * (other.z - z));
    }

    public void discard() {
        removed = true;
        level.removeEntity(this);
    }

    public void thunderHit(ServerLevel level, LightningBolt bolt) {
        // Only 5 damage; the game's thunderHit also sets the entity on fire.
        hurtServer(level, new DamageSource(DamageTypes.LIGHTNING_BOLT, bolt, null), 5);
    }

    @Override public String toString() { return "#" + id + " " + BuiltInRegistries.ENTITY_TYPE.getKey(type); }
}
