// Stand-in for the game.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public record AttributeSupplier(Map<String, Double> values) {
    public static Builder builder() { return new Builder(); }

    /**
     * Missing attribute throws NullPointerException; the game throws IllegalArgumentException.
     */
    public double getValue(String attribute) { return Objects.requireNonNull(values.get(attribute), attribute); }

    public static class Builder {
        private final Map<String, Double> values = new HashMap<>();

        public Builder add(String attribute, double value) { values.put(attribute, value); return this; }
        public AttributeSupplier build() { return new AttributeSupplier(Map.copyOf(values)); }
    }
}
