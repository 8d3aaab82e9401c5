// Stand-in for the game.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final Map<Identifier, T> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> ids = new HashMap<>();

    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        // Only ids are checked for duplicates; the game also throws on a repeated value or a
        // frozen registry.
        if (registry.byId.putIfAbsent(key.location(), value) != null) throw new IllegalStateException("Duplicate " + key);
        registry.ids.put(value, key.location());
        return value;
    }

    public T getValue(ResourceKey<T> key) { return byId.get(key.location()); }
    public T getValue(Identifier id) { return byId.get(id); }
    public Identifier getKey(T value) { return ids.get(value); }
    public Set<Identifier> keySet() { return byId.keySet(); }

    public T getOrThrow(ResourceKey<T> key) { return Objects.requireNonNull(getValue(key), key::toString); }

    @SuppressWarnings("unchecked")
    public <V> Registry<V> lookupOrThrow(ResourceKey<? extends Registry<V>> key) { return (Registry<V>) Objects.requireNonNull(byId.get(key.location()), key::toString); }
}
