/*
 * Binds a renderer to each of the mod's entity types on the client. The five mobs share
 * DreamMobRenderer, each given its own string argument, and the arrow entity uses the vanilla
 * tippable arrow renderer. The model layer DreamMobRenderer.LAYER is also registered, with
 * createBodyLayer as its definition.
 */
package com.altetro.dreamteam.platform.fabric;

import com.altetro.dreamteam.DreamTeam;
import com.altetro.dreamteam.client.DreamMobRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.client.renderer.entity.TippableArrowRenderer;

public class DreamTeamModClientFabric implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(DreamTeam.DREAM.get(),
                context -> new DreamMobRenderer<>(context, "drem"));
        // The layer is registered once here, between the renderer calls, with createBodyLayer
        // passed by reference as the layer's definition supplier.
        ModelLayerRegistry.registerModelLayer(DreamMobRenderer.LAYER, DreamMobRenderer::createBodyLayer);
        EntityRendererRegistry.register(DreamTeam.BAD_BOY_HALO.get(),
                context -> new DreamMobRenderer<>(context, "badboyhalo"));
        EntityRendererRegistry.register(DreamTeam.GEORGE_NOT_FOUND.get(),
                context -> new DreamMobRenderer<>(context, "geor88820"));
        EntityRendererRegistry.register(DreamTeam.SAPNAP.get(),
                context -> new DreamMobRenderer<>(context, "sapnapewe"));
        EntityRendererRegistry.register(DreamTeam.TOMMY_INNIT.get(),
                context -> new DreamMobRenderer<>(context, "tommy21"));
        EntityRendererRegistry.register(DreamTeam.BAD_BOY_HALO_ARROW.get(), TippableArrowRenderer::new);
    }
}
