/*
 * Implements the mod's `Registrar` with NeoForge deferred registers, creating one register for
 * each target registry the first time that registry is used.
 */
package com.altetro.dreamteam.platform.neoforge;

import com.altetro.dreamteam.DreamTeamMod;
import com.altetro.dreamteam.Registrar;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NeoForgeRegistrar implements Registrar {
    private final Map<ResourceKey<?>, DeferredRegister<?>> registers = new LinkedHashMap<>();

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <R, T extends R> Supplier<T> register(ResourceKey<? extends Registry<R>> registry, String name, Function<ResourceKey<R>, T> factory) {
        // The map stores wildcard types, so the value is cast back to `DeferredRegister<R>`. The
        // insertion-ordered map also makes registers attach to the bus in first-use order.
        DeferredRegister<R> register = (DeferredRegister<R>) this.registers.computeIfAbsent(registry, r -> DeferredRegister.create(registry, DreamTeamMod.MOD_ID));

        ResourceKey<R> key = ResourceKey.create(registry, DreamTeamMod.id(name));
        // The factory runs only when the deferred register fires, and it receives a key built from
        // the mod id and `name`.
        return register.register(name, () -> factory.apply(key));
    }

    public void register(IEventBus modBus) {
        this.registers.values().forEach(r -> r.register(modBus));
    }
}
