/*
 * Sets up client-side rendering for the mod's entities; the mod loader builds this class only on
 * the client. The constructor just adds listeners to the mod event bus. Later, the renderer event
 * links five mob types to a `DreamMobRenderer` (each with its own string argument) and links the
 * arrow to the game's standard arrow renderer. The layer-definition event supplies the single
 * model layer that these mob renderers use.
 */
package com.altetro.dreamteam.platform.neoforge;

import com.altetro.dreamteam.DreamTeam;
import com.altetro.dreamteam.DreamTeamMod;
import com.altetro.dreamteam.client.DreamMobRenderer;

import net.minecraft.client.renderer.entity.TippableArrowRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@Mod(value= DreamTeamMod.MOD_ID, dist=Dist.CLIENT)
public class DreamTeamModClientNeoForge {
    /**
     * Each `.get()` runs inside a listener, not in the constructor, so the entity types are looked
     * up only when the event fires, after registration.
     */
    public DreamTeamModClientNeoForge(IEventBus modBus){
        // Entity Rendering
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(DreamTeam.DREAM.get(), (context)
                -> new DreamMobRenderer<>(context, "drem")));
        // This registers `DreamMobRenderer.LAYER` only once, so every mob renderer shares this one
        // model layer created by `createBodyLayer`.
        modBus.addListener((EntityRenderersEvent.RegisterLayerDefinitions event) -> event.registerLayerDefinition(DreamMobRenderer.LAYER,
                DreamMobRenderer::createBodyLayer));
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(DreamTeam.BAD_BOY_HALO.get(), (context)
                -> new DreamMobRenderer<>(context, "badboyhalo")));
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(DreamTeam.GEORGE_NOT_FOUND.get(), (context)
                -> new DreamMobRenderer<>(context, "geor88820")));
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(DreamTeam.SAPNAP.get(), (context)
                -> new DreamMobRenderer<>(context, "sapnapewe")));
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(DreamTeam.TOMMY_INNIT.get(), (context)
                -> new DreamMobRenderer<>(context, "tommy21")));
        // The arrow entity uses the game's own `TippableArrowRenderer` rather than
        // `DreamMobRenderer`.
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(DreamTeam.BAD_BOY_HALO_ARROW.get(),
                TippableArrowRenderer::new));
    }
}
