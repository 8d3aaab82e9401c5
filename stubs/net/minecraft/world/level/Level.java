// Stand-in for the game.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.*;

public abstract class Level {
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<String> events = new ArrayList<>();
    private final List<Entity> entities = new ArrayList<>();
    private int nextId = 1;

    public List<Entity> getEntities() { return entities; }
    public void removeEntity(Entity entity) { if (entities.remove(entity)) events.add("removed " + entity); }

    /**
     * Always returns true, unlike the game, which can refuse an entity.
     */
    public boolean addFreshEntity(Entity entity) {
        entity.setId(nextId++);
        entities.add(entity);
        events.add("added " + entity + " at " + entity.position());
        return true;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> entity.getBoundingBox().intersects(area) && filter.test(entity)).toList();
    }

    /**
     * Only records the sound, ignoring except, source, volume and pitch.
     */
    public void playSound(Entity except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
        events.add("sound " + sound.location() + " at " + new Vec3(x, y, z));
    }

    public void tick() {
        for (Entity entity : List.copyOf(entities)) if (!entity.isRemoved()) entity.tick();
    }
}
