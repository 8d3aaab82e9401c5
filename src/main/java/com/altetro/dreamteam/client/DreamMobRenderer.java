/*
 * Draws the mod's humanoid mobs: every renderer bakes the one shared LAYER into a humanoid model
 * and returns a texture fixed when it is built. createBodyLayer supplies that layer's mesh on a 64
 * by 64 texture, so it has to be registered under LAYER before any renderer is constructed, or
 * context.bakeLayer finds nothing to bake.
 */
package com.altetro.dreamteam.client;

import com.altetro.dreamteam.DreamTeamMod;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Mob;

/**
 * Draws a mob of the mod with the shared humanoid body layer and dreamteam:textures/entity/<texture>.png.
 */
public class DreamMobRenderer<T extends Mob> extends HumanoidMobRenderer<T, HumanoidRenderState, HumanoidModel<HumanoidRenderState>> {

    public static final ModelLayerLocation LAYER = new ModelLayerLocation(DreamTeamMod.id("dream_mob"), "main");
    private final Identifier texture;

    public DreamMobRenderer(EntityRendererProvider.Context context, String texture) {
        super(context, new HumanoidModel<>(context.bakeLayer(LAYER)), 0.5f);
        // The name goes unchanged between textures/entity/ and .png in the namespace
        // DreamTeamMod.id gives, so "sapnapewe" becomes the path textures/entity/sapnapewe.png.
        this.texture = DreamTeamMod.id("textures/entity/" + texture + ".png");
    }

    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.create(HumanoidModel.createMesh(CubeDeformation.NONE, 0f), 64, 64);
    }

    @Override
    public HumanoidRenderState createRenderState() {
        return new HumanoidRenderState();
    }

    @Override
    public Identifier getTextureLocation(HumanoidRenderState state) {
        // The render state is ignored, so all mobs drawn by one renderer share one texture.
        return texture;
    }
}
