/*
 * Fabric entry point that runs the shared mod setup with a FabricRegistrar, adds items to creative
 * tabs, and gives each of the five mob entity types its default attributes from the matching
 * createAttributes method.
 */
package com.altetro.dreamteam.platform.fabric;

import com.altetro.dreamteam.DreamTeam;
import com.altetro.dreamteam.DreamTeamMod;
import com.altetro.dreamteam.entity.BadBoyHalo;
import com.altetro.dreamteam.entity.Dream;
import com.altetro.dreamteam.entity.GeorgeNotFound;
import com.altetro.dreamteam.entity.Sapnap;
import com.altetro.dreamteam.entity.TommyInnit;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public class DreamTeamModFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        // Called before any DreamTeam supplier is read in this method.
        DreamTeamMod.init(new FabricRegistrar());
        // For each tab and item pair passed in, a listener is added to that tab's output event to
        // append the item; item.get() is only called when the tab's contents are built.
        DreamTeamMod.addToCreativeTabs((tab, item) ->
                CreativeModeTabEvents.modifyOutputEvent(tab).register(output -> output.accept(item.get())));

        FabricDefaultAttributeRegistry.register(DreamTeam.DREAM.get(), Dream.createAttributes());
        FabricDefaultAttributeRegistry.register(DreamTeam.BAD_BOY_HALO.get(), BadBoyHalo.createAttributes());
        FabricDefaultAttributeRegistry.register(DreamTeam.GEORGE_NOT_FOUND.get(), GeorgeNotFound.createAttributes());
        FabricDefaultAttributeRegistry.register(DreamTeam.SAPNAP.get(), Sapnap.createAttributes());
        FabricDefaultAttributeRegistry.register(DreamTeam.TOMMY_INNIT.get(), TommyInnit.createAttributes());
    }
}
