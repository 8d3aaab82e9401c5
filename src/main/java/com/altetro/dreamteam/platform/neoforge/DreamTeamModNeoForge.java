/*
 * Entry point for the mod on both client and server. `DreamTeamMod.init` declares all content
 * through a `NeoForgeRegistrar`, and the registrar is then attached to the mod bus. The
 * constructor also adds listeners that give each of the five mob types its attribute set and place
 * items into creative tabs.
 */
package com.altetro.dreamteam.platform.neoforge;

import com.altetro.dreamteam.DreamTeam;
import com.altetro.dreamteam.DreamTeamMod;
import com.altetro.dreamteam.entity.BadBoyHalo;
import com.altetro.dreamteam.entity.Dream;
import com.altetro.dreamteam.entity.GeorgeNotFound;
import com.altetro.dreamteam.entity.Sapnap;
import com.altetro.dreamteam.entity.TommyInnit;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

@Mod(DreamTeamMod.MOD_ID)
public class DreamTeamModNeoForge {
    public DreamTeamModNeoForge(IEventBus modBus) {
        // Register the mod's content through the registrar
        NeoForgeRegistrar registrar = new NeoForgeRegistrar();
        DreamTeamMod.init(registrar);
        // This must come after `init`: the registrar creates its deferred registers only while
        // `init` runs, and any register made after this call would never be attached to the bus.
        registrar.register(modBus);

        // Register our event listeners
        modBus.addListener(this::onCreativeTabs);
        // Each living entity type needs an attribute map supplied here; the maps are built from
        // each entity class's `createAttributes` builder.
        modBus.addListener((EntityAttributeCreationEvent event) -> event.put(DreamTeam.DREAM.get(), Dream.createAttributes().build()));
        modBus.addListener((EntityAttributeCreationEvent event) -> event.put(DreamTeam.BAD_BOY_HALO.get(), BadBoyHalo.createAttributes().build()));
        modBus.addListener((EntityAttributeCreationEvent event) -> event.put(DreamTeam.GEORGE_NOT_FOUND.get(), GeorgeNotFound.createAttributes().build()));
        modBus.addListener((EntityAttributeCreationEvent event) -> event.put(DreamTeam.SAPNAP.get(), Sapnap.createAttributes().build()));
        modBus.addListener((EntityAttributeCreationEvent event) -> event.put(DreamTeam.TOMMY_INNIT.get(), TommyInnit.createAttributes().build()));
    }

    /**
     * The event fires once for each tab. `addToCreativeTabs` passes every (tab, item) pair, and
     * only items whose tab key matches the tab being built are added.
     */
    private void onCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        DreamTeamMod.addToCreativeTabs((tab, item) -> {
            if (event.getTabKey() == tab) {
                event.accept(item.get());
            }
        });
    }
}
