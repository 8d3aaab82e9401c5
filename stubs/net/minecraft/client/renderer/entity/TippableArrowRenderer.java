// Stand-in for the game.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.projectile.arrow.Arrow;

public class TippableArrowRenderer extends EntityRenderer<Arrow, Object> {
    public TippableArrowRenderer(EntityRendererProvider.Context context) { super(context); }
    @Override public Object createRenderState() { return new Object(); }
    /**
     * Always plain; the game shows tipped arrows with tipped_arrow.png.
     */
    @Override public Identifier getTextureLocation(Object state) { return Identifier.withDefaultNamespace("textures/entity/projectiles/arrow.png"); }
}
