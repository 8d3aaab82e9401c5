// Stand-in for the game.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity, S> {
    /**
     * Ignores context; the game reads its dispatcher and font.
     */
    protected EntityRenderer(EntityRendererProvider.Context context) {}
    public abstract S createRenderState();
    public abstract Identifier getTextureLocation(S state);
    public Identifier getTextureLocation() { return getTextureLocation(createRenderState()); }
}
