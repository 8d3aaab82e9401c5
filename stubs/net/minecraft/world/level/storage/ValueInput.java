// Stand-in for the game.
package net.minecraft.world.level.storage;

import java.util.Map;

/**
 * A map-backed record here, while the game's ValueInput is an interface.
 */
public record ValueInput(Map<String, ?> values) {
    @SuppressWarnings("unchecked")
    public <T> T getOr(String key, T fallback) { return values.containsKey(key) ? (T) values.get(key) : fallback; }
}
