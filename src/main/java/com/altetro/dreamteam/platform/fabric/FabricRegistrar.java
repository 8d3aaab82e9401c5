/*
 * Registers mod content straight into Minecraft's built-in registries at call time and returns a
 * supplier that holds the already-registered value.
 */
package com.altetro.dreamteam.platform.fabric;

import com.altetro.dreamteam.DreamTeamMod;
import com.altetro.dreamteam.Registrar;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

/** Fabric backend: registers eagerly into the built-in vanilla registries. */
public class FabricRegistrar implements Registrar {

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <R, T extends R> Supplier<T> register(ResourceKey<? extends Registry<R>> registry, String name,
                                                 Function<ResourceKey<R>, T> factory) {
        ResourceKey<R> key = ResourceKey.create(registry, DreamTeamMod.id(name));
        // The target registry is looked up in BuiltInRegistries.REGISTRY by its key, and the raw
        // casts bridge the wildcard key type to Registry<R>. The factory receives the key before
        // the value is registered under it.
        T value = Registry.register((Registry<R>) (Registry) BuiltInRegistries.REGISTRY.getValue((ResourceKey) registry),
                key, factory.apply(key));
        return () -> value;
    }
}
