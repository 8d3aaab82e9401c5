// Stand-in for the game.
package net.minecraft.client.renderer.entity;

import java.util.Objects;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T, ?> create(Context context);

    class Context {
        public ModelPart bakeLayer(ModelLayerLocation layer) {
            // A missing layer throws NullPointerException; the game throws
            // IllegalArgumentException.
            return Objects.requireNonNull(EntityRenderers.LAYERS.get(layer), () -> "No model for layer " + layer).get().bakeRoot();
        }
    }
}
